// Stand-in for Minecraft 1.20.1: net.minecraft.core.particles.ParticleTypes (the vanilla particles the mod uses).
package net.minecraft.core.particles;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParticleTypes {
    public static final Map<String, ParticleType<?>> VANILLA = new LinkedHashMap<>();
    public static final SimpleParticleType f_123777_ = reg("poof", new SimpleParticleType(false));
    public static final SimpleParticleType f_123760_ = reg("portal", new SimpleParticleType(false));
    public static final SimpleParticleType f_123744_ = reg("end_rod", new SimpleParticleType(false));

    /**
     * Puts the type in a plain map, not Minecraft's particle registry.
     */
    private static <T extends ParticleType<?>> T reg(String name, T type) {
        VANILLA.put(name, type);
        return type;
    }
}
