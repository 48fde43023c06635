// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.DoubleBlockHalf.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoubleBlockHalf implements StringRepresentable {
    UPPER, LOWER;

    /**
     * toString stays UPPER or LOWER here; vanilla returns upper or lower.
     */
    @Override
    public String m_7912_() { return this == UPPER ? "upper" : "lower"; }
}
