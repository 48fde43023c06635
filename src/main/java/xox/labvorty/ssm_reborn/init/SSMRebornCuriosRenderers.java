/*
 * Registers the fitness bracelet's client-side rendering: the bracelet model's layer definition
 * and its Curios renderer, each from a separate mod-bus event.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import xox.labvorty.ssm_reborn.data.renderers.curio.FitnessBraceletRenderer;
import xox.labvorty.ssm_reborn.models.ModelBraceletEntity;

/**
 * Dist.CLIENT keeps dedicated servers from subscribing this class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornCuriosRenderers
{
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt)
    {
        // Ties the FITNESS_BRACELET layer location to the model's body-layer factory.
        evt.registerLayerDefinition(SSMRebornLayers.FITNESS_BRACELET, ModelBraceletEntity::createBodyLayer);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent evt)
    {
        // The item supplier is resolved here, and each renderer is built through the constructor
        // reference.
        CuriosRendererRegistry.register(SSMRebornItems.FITNESS_BRACELET.get(), FitnessBraceletRenderer::new);
    }
}
