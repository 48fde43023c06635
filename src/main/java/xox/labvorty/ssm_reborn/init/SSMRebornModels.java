/*
 * Registers mesh definitions for four models during the layer-definition event. Each model's
 * LAYER_LOCATION is paired with its createBodyLayer factory, and the baked model can later be
 * fetched by that location. A location that is not registered here has no layer to bake from.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.models.ModelKnefBowArrow;
import xox.labvorty.ssm_reborn.models.ModelProtectiveSuit;
import xox.labvorty.ssm_reborn.models.ModelWorldWalkerMask;
import xox.labvorty.ssm_reborn.models.PlanetModel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornModels {
    @SubscribeEvent
    public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModelKnefBowArrow.LAYER_LOCATION, ModelKnefBowArrow::createBodyLayer);
        event.registerLayerDefinition(ModelProtectiveSuit.LAYER_LOCATION, ModelProtectiveSuit::createBodyLayer);
        event.registerLayerDefinition(ModelWorldWalkerMask.LAYER_LOCATION, ModelWorldWalkerMask::createBodyLayer);
        event.registerLayerDefinition(PlanetModel.LAYER_LOCATION, PlanetModel::createBodyLayer);
    }
}
