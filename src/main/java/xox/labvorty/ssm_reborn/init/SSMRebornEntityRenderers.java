/*
 * Registers, on the client only, the renderer for the moon bow projectile entity type, passing the
 * MoonBowProjectileRenderer constructor as the factory.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.entities.renderers.MoonBowProjectileRenderer;

/**
 * Dist.CLIENT keeps this subscriber from loading on dedicated servers, which lack rendering
 * classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SSMRebornEntities.MOON_BOW_PROJECTILE.get(), MoonBowProjectileRenderer::new);
    }

}
