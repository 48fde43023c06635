// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.ParticleRenderType, a named particle sheet (no GL setup).
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107430_ = () -> "PARTICLE_SHEET_OPAQUE";
    ParticleRenderType f_107431_ = () -> "PARTICLE_SHEET_TRANSLUCENT";
    ParticleRenderType f_107432_ = () -> "PARTICLE_SHEET_LIT";

    String name();
}
