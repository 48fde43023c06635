/*
 * Hands the client's layer-definition event one entry per custom model, keyed by each model
 * class's LAYER_LOCATION and backed by that class's createBodyLayer method. The method references
 * are passed as suppliers, so this method builds no geometry. The game calls them when it
 * assembles its model layers and stores each result under the given key. A renderer that later
 * asks for a layer by one of these keys gets the shape defined here, so a model class left off
 * this list has no definition to bake.
 */
package xox.labvorty.ssm.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.client.model.ModelVoidDagger;
import xox.labvorty.ssm.client.model.Modelalgoritmsuitbottom;
import xox.labvorty.ssm.client.model.Modelalgoritmsuittop;
import xox.labvorty.ssm.client.model.Modelbodywear;
import xox.labvorty.ssm.client.model.Modelbootsmodelforclothing;
import xox.labvorty.ssm.client.model.Modelbraceletentity;
import xox.labvorty.ssm.client.model.Modelcolorableloloarmor;
import xox.labvorty.ssm.client.model.Modelcustom_model;
import xox.labvorty.ssm.client.model.Modelheadwear;
import xox.labvorty.ssm.client.model.Modeljdhboots;
import xox.labvorty.ssm.client.model.Modeljdhcoat;
import xox.labvorty.ssm.client.model.Modeljdhglasses;
import xox.labvorty.ssm.client.model.Modeljdhpants;
import xox.labvorty.ssm.client.model.Modelknefbowarrow;
import xox.labvorty.ssm.client.model.Modellegsresp;
import xox.labvorty.ssm.client.model.Modelloloboots;
import xox.labvorty.ssm.client.model.Modellologlasses;
import xox.labvorty.ssm.client.model.Modellolojacket;
import xox.labvorty.ssm.client.model.Modellolopants;
import xox.labvorty.ssm.client.model.Modelmaskresp;
import xox.labvorty.ssm.client.model.Modelmodelforheadacc;
import xox.labvorty.ssm.client.model.Modelmontugloves;
import xox.labvorty.ssm.client.model.Modelnogiresp;
import xox.labvorty.ssm.client.model.Modelnogiwear;
import xox.labvorty.ssm.client.model.Modelodezhdatopandpants;
import xox.labvorty.ssm.client.model.Modelpantswear;
import xox.labvorty.ssm.client.model.Modelprotectivesuit;
import xox.labvorty.ssm.client.model.Modelrespbody;
import xox.labvorty.ssm.client.model.Modelskintparticlesmall;
import xox.labvorty.ssm.client.model.Modelworldwalkermask;

/**
 * Limiting the subscriber to Dist.CLIENT keeps this class, and the client-only model classes it
 * imports, from being loaded on a dedicated server. The MOD bus is where the layer-definition
 * event is posted, so subscribing on the game bus would leave the handler never called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModModels {
	/**
	 * Each registerLayerDefinition call only records a key-to-supplier pair and returns; the model
	 * itself is built later, when the game runs the supplier.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Every entry follows the same pattern. The key must be the LAYER_LOCATION of the same
		// class whose createBodyLayer is passed, or a renderer asking for one model would receive
		// another's geometry. To add a model, add one more line of this form with that class's own
		// key and factory.
		event.registerLayerDefinition(Modellolojacket.LAYER_LOCATION, Modellolojacket::createBodyLayer);
		event.registerLayerDefinition(Modelodezhdatopandpants.LAYER_LOCATION, Modelodezhdatopandpants::createBodyLayer);
		event.registerLayerDefinition(Modeljdhglasses.LAYER_LOCATION, Modeljdhglasses::createBodyLayer);
		event.registerLayerDefinition(Modelloloboots.LAYER_LOCATION, Modelloloboots::createBodyLayer);
		event.registerLayerDefinition(ModelVoidDagger.LAYER_LOCATION, ModelVoidDagger::createBodyLayer);
		event.registerLayerDefinition(Modelbodywear.LAYER_LOCATION, Modelbodywear::createBodyLayer);
		event.registerLayerDefinition(Modelmaskresp.LAYER_LOCATION, Modelmaskresp::createBodyLayer);
		event.registerLayerDefinition(Modelbraceletentity.LAYER_LOCATION, Modelbraceletentity::createBodyLayer);
		event.registerLayerDefinition(Modelnogiresp.LAYER_LOCATION, Modelnogiresp::createBodyLayer);
		event.registerLayerDefinition(Modellegsresp.LAYER_LOCATION, Modellegsresp::createBodyLayer);
		event.registerLayerDefinition(Modelalgoritmsuittop.LAYER_LOCATION, Modelalgoritmsuittop::createBodyLayer);
		event.registerLayerDefinition(Modelknefbowarrow.LAYER_LOCATION, Modelknefbowarrow::createBodyLayer);
		event.registerLayerDefinition(Modeljdhcoat.LAYER_LOCATION, Modeljdhcoat::createBodyLayer);
		event.registerLayerDefinition(Modelnogiwear.LAYER_LOCATION, Modelnogiwear::createBodyLayer);
		event.registerLayerDefinition(Modellologlasses.LAYER_LOCATION, Modellologlasses::createBodyLayer);
		event.registerLayerDefinition(Modelmodelforheadacc.LAYER_LOCATION, Modelmodelforheadacc::createBodyLayer);
		event.registerLayerDefinition(Modelalgoritmsuitbottom.LAYER_LOCATION, Modelalgoritmsuitbottom::createBodyLayer);
		event.registerLayerDefinition(Modelmontugloves.LAYER_LOCATION, Modelmontugloves::createBodyLayer);
		event.registerLayerDefinition(Modelrespbody.LAYER_LOCATION, Modelrespbody::createBodyLayer);
		event.registerLayerDefinition(Modelbootsmodelforclothing.LAYER_LOCATION, Modelbootsmodelforclothing::createBodyLayer);
		event.registerLayerDefinition(Modelpantswear.LAYER_LOCATION, Modelpantswear::createBodyLayer);
		event.registerLayerDefinition(Modeljdhboots.LAYER_LOCATION, Modeljdhboots::createBodyLayer);
		event.registerLayerDefinition(Modelcolorableloloarmor.LAYER_LOCATION, Modelcolorableloloarmor::createBodyLayer);
		event.registerLayerDefinition(Modelheadwear.LAYER_LOCATION, Modelheadwear::createBodyLayer);
		event.registerLayerDefinition(Modelprotectivesuit.LAYER_LOCATION, Modelprotectivesuit::createBodyLayer);
		event.registerLayerDefinition(Modellolopants.LAYER_LOCATION, Modellolopants::createBodyLayer);
		event.registerLayerDefinition(Modelskintparticlesmall.LAYER_LOCATION, Modelskintparticlesmall::createBodyLayer);
		event.registerLayerDefinition(Modelworldwalkermask.LAYER_LOCATION, Modelworldwalkermask::createBodyLayer);
		event.registerLayerDefinition(Modelcustom_model.LAYER_LOCATION, Modelcustom_model::createBodyLayer);
		event.registerLayerDefinition(Modeljdhpants.LAYER_LOCATION, Modeljdhpants::createBodyLayer);
	}
}
