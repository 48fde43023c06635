/*
 * Binds client-side particle providers to the three particle types declared in
 * SSMRebornParticleOptions during the provider-registration event. registerSpriteSet hands each
 * provider factory the sprite set loaded from that type's particle description, so each type needs
 * a matching description with textures.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.particles.particle.ColorableParticle;
import xox.labvorty.ssm_reborn.particles.particle.SparkFailedParticle;
import xox.labvorty.ssm_reborn.particles.particle.SparkParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // The particle types are already registered by the time this event fires, so get()
        // resolves here.
        event.registerSpriteSet(SSMRebornParticleOptions.COLORABLE_PARTICLE.get(), ColorableParticle::provider);
        event.registerSpriteSet(SSMRebornParticleOptions.SPARK_PARTICLE.get(), SparkParticle::provider);
        event.registerSpriteSet(SSMRebornParticleOptions.SPARK_FAILED_PARTICLE.get(), SparkFailedParticle::provider);
    }
}
