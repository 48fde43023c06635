// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.coordinates.Coordinates (world coordinates, absolute or relative).
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

/**
 * The game's local caret coordinates have no form here.
 */
public record Coordinates(double[] values, boolean[] relative) {
    public Vec3 m_6955_(CommandSourceStack source) {
        Vec3 base = source.m_81371_();
        return new Vec3(values[0] + (relative[0] ? base.f_82479_ : 0), values[1] + (relative[1] ? base.f_82480_ : 0), values[2] + (relative[2] ? base.f_82481_ : 0));
    }
}
