// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.dimension.LevelStem, a dimension's type and generator.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record LevelStem(Holder<DimensionType> f_63975_, ChunkGenerator f_63976_) {
    public static final ResourceKey<LevelStem> f_63971_ = ResourceKey.m_135785_(Registries.f_256862_, new ResourceLocation("overworld"));

    public Holder<DimensionType> m_204521_() { return f_63975_; }

    public ChunkGenerator m_63990_() { return f_63976_; }
}
