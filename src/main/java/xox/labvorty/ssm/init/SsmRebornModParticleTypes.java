/*
 * Declares six particle types in a deferred register under the "ssm_reborn" namespace.
 * SsmRebornModParticles resolves these same handles on the client to attach a sprite-based
 * provider to each type.
 */
package xox.labvorty.ssm.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SsmRebornModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ssm_reborn");
	/**
	 * The false argument keeps the normal particle limiter in place, so these particles are not
	 * forced to show when the client limits particles. SimpleParticleType carries no extra data,
	 * so spawning one needs only the type.
	 */
	public static final RegistryObject<SimpleParticleType> WHITE_PARTICLE = REGISTRY.register("white_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> YELLOW_PARTICLE = REGISTRY.register("yellow_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> YELLOW_PARTICLE_FAILED = REGISTRY.register("yellow_particle_failed", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GREEN_PARTICLE = REGISTRY.register("green_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_PARTICLE = REGISTRY.register("red_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CYAN_PARTICLE = REGISTRY.register("cyan_particle", () -> new SimpleParticleType(false));
}
