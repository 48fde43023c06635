/*
 * Hooks two wearable accessories into Curios rendering on the client: one handler registers a
 * model layer definition for each item, and the other binds each item to the renderer that draws
 * it when worn.
 */
package xox.labvorty.ssm.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import xox.labvorty.ssm.client.model.Modelbraceletentity;
import xox.labvorty.ssm.client.model.Modelmontugloves;
import xox.labvorty.ssm.client.renderer.FitnessBraceletBlackRenderer;
import xox.labvorty.ssm.client.renderer.MontuGlovesRenderer;

/**
 * Limiting the subscriber to the client side keeps these client-only model and renderer classes
 * from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModCuriosRenderers {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		// The method reference is passed as a factory, so the layer is built by the game later,
		// not here.
		evt.registerLayerDefinition(SsmRebornModLayerDefinitions.FITNESS_BRACELET_BLACK, Modelbraceletentity::createBodyLayer);
		evt.registerLayerDefinition(SsmRebornModLayerDefinitions.MONTU_GLOVES, Modelmontugloves::createBodyLayer);
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// get() needs the item to be registered already, which holds by client setup; the
		// constructor reference lets Curios create the renderer itself.
		CuriosRendererRegistry.register(SsmRebornModItems.FITNESS_BRACELET_BLACK.get(), FitnessBraceletBlackRenderer::new);
		CuriosRendererRegistry.register(SsmRebornModItems.MONTU_GLOVES.get(), MontuGlovesRenderer::new);
	}
}
