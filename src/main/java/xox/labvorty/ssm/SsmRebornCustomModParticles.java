/*
 * Registers sprite-set particle providers for two custom particle types on the client during mod
 * loading, so that both types can be drawn when spawned.
 */
package xox.labvorty.ssm;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.particles.particle.ColorableParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornCustomModParticles
{
	//======== client particle registry ========
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event)
	{
		//== Client Particle ==
		event.registerSpriteSet((ParticleType) SSMRebornCustomParticleTypes.THESENDING_PARTICLE.get(), TheSendingParticle::provider);
		// TheSendingParticle resolves in this package, while ColorableParticle is imported from
		// the xox.labvorty.ssm_reborn.particles.particle package.
		event.registerSpriteSet((ParticleType) SSMRebornCustomParticleTypes.COLORABLE_PARTICLE.get(), ColorableParticle::provider);
	}
}
