/*
 * Binds each of the six particle types to its client particle class, on the client only and on the
 * mod event bus. Every line resolves a RegistryObject from SsmRebornModParticleTypes, so it relies
 * on those types having been registered before the provider event fires.
 */
package xox.labvorty.ssm.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.client.particle.CyanParticleParticle;
import xox.labvorty.ssm.client.particle.GreenParticleParticle;
import xox.labvorty.ssm.client.particle.RedParticleParticle;
import xox.labvorty.ssm.client.particle.WhiteParticleParticle;
import xox.labvorty.ssm.client.particle.YellowParticleFailedParticle;
import xox.labvorty.ssm.client.particle.YellowParticleParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider factory the sprite set loaded for this particle
		// type's id. The game uses the factory's result whenever a particle of this type is
		// spawned, so a type left out here would have no way to be drawn.
		event.registerSpriteSet(SsmRebornModParticleTypes.WHITE_PARTICLE.get(), WhiteParticleParticle::provider);
		event.registerSpriteSet(SsmRebornModParticleTypes.YELLOW_PARTICLE.get(), YellowParticleParticle::provider);
		event.registerSpriteSet(SsmRebornModParticleTypes.YELLOW_PARTICLE_FAILED.get(), YellowParticleFailedParticle::provider);
		event.registerSpriteSet(SsmRebornModParticleTypes.GREEN_PARTICLE.get(), GreenParticleParticle::provider);
		event.registerSpriteSet(SsmRebornModParticleTypes.RED_PARTICLE.get(), RedParticleParticle::provider);
		event.registerSpriteSet(SsmRebornModParticleTypes.CYAN_PARTICLE.get(), CyanParticleParticle::provider);
	}
}
