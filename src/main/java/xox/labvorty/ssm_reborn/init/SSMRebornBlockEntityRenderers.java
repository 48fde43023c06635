/*
 * A client-only mod-bus listener that binds a renderer to each of the two block entity types from
 * SSMRebornBlockEntities when the renderer registration event fires.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.blocks.block_entities.renderers.GuidingSkintBlockEntityRenderer;
import xox.labvorty.ssm_reborn.blocks.block_entities.renderers.PlanetBlockEntityRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornBlockEntityRenderers {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The types are read with get() here, inside the event, once the registries hold them.
        event.registerBlockEntityRenderer(SSMRebornBlockEntities.PLANET_BLOCK_ENTITY.get(), PlanetBlockEntityRenderer::new);
        // This factory ignores the supplied context and builds GuidingSkintBlockEntityRenderer
        // with no arguments, unlike the planet renderer's constructor reference.
        event.registerBlockEntityRenderer(SSMRebornBlockEntities.GUIDING_SKINT_BLOCK_ENTITY.get(), (BlockEntityRendererProvider.Context context) -> {
            return new GuidingSkintBlockEntityRenderer();
        });
    }
}
