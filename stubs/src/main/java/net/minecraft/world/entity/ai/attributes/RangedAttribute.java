// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.RangedAttribute, an attribute clamped to a range.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class RangedAttribute extends Attribute {
    private final double min, max;

    /**
     * Skips the game's constructor checks that min ≤ default ≤ max.
     */
    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    public double m_6740_(double value) { return Double.isNaN(value) ? min : Mth.m_14008_(value, min, max); }
}
