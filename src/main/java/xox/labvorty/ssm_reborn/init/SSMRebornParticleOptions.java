/*
 * Declares the particle-type register for ssm_reborn, with one type that carries colour options
 * and two plain types. The colorable type is an anonymous ParticleType built with
 * ColorableParticleOptions.DESERIALIZER, and it overrides m_7652_ to return
 * ColorableParticleOptions.CODEC. Changes to the option format must therefore keep both of those
 * in step.
 */
package xox.labvorty.ssm_reborn.init;

import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.particles.options.ColorableParticleOptions;

public class SSMRebornParticleOptions {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ssm_reborn");

    public static final RegistryObject<ParticleType<ColorableParticleOptions>> COLORABLE_PARTICLE = PARTICLE_TYPES.register("colorable_particle",
            () -> new ParticleType<ColorableParticleOptions>(false, ColorableParticleOptions.DESERIALIZER) {
                @Override
                public Codec<ColorableParticleOptions> m_7652_() {
                    return ColorableParticleOptions.CODEC;
                }
            });

    /**
     * SimpleParticleType carries no option data beyond the type itself.
     */
    public static final RegistryObject<SimpleParticleType> SPARK_PARTICLE = PARTICLE_TYPES.register("spark_particle",
            () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> SPARK_FAILED_PARTICLE = PARTICLE_TYPES.register("spark_failed_particle",
            () -> new SimpleParticleType(false));
}
