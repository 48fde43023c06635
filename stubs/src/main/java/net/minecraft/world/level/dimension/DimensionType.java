// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.dimension.DimensionType, a dimension's height range and effects (from its JSON).
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

/**
 * Vanilla's record has many more fields; this keeps six.
 */
public record DimensionType(int minY, int height, ResourceLocation effectsLocation, boolean hasSkyLight, boolean hasCeiling, float ambientLight) {
    public static final ResourceLocation f_223538_ = new ResourceLocation("overworld");
    public static final DimensionType OVERWORLD = new DimensionType(-64, 384, f_223538_, true, false, 0);

    public int f_156647_() { return minY; }

    public int f_156648_() { return height; }

    public ResourceLocation f_63837_() { return effectsLocation; }

    public boolean f_63856_() { return hasSkyLight; }

    public boolean f_63857_() { return hasCeiling; }
}
