/*
 * Registers a particle type for TheSendingParticleOptions and re-exposes a colourable particle
 * type that is registered elsewhere.
 */
package xox.labvorty.ssm;

import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.init.SSMRebornParticleOptions;
import xox.labvorty.ssm_reborn.particles.options.ColorableParticleOptions;

public class SSMRebornCustomParticleTypes {
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ssm_reborn");
    /**
     * The anonymous subclass supplies TheSendingParticleOptions.CODEC through its override,
     * alongside the DESERIALIZER passed to the constructor.
     */
    public static final RegistryObject<ParticleType<TheSendingParticleOptions>> THESENDING_PARTICLE = REGISTRY.register("thesending_particle", () -> new ParticleType<TheSendingParticleOptions>(false, TheSendingParticleOptions.DESERIALIZER) {
        public Codec<TheSendingParticleOptions> m_7652_() {
            return TheSendingParticleOptions.CODEC;
        }
    });
    /**
     * This is only a reference to SSMRebornParticleOptions' entry, so REGISTRY does not register
     * it.
     */
    public static final RegistryObject<ParticleType<ColorableParticleOptions>> COLORABLE_PARTICLE = SSMRebornParticleOptions.COLORABLE_PARTICLE;
}
