// Stand-in for Minecraft 1.20.1: net.minecraft.core.Direction.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int x, y, z, data2d;

    Direction(int x, int y, int z, int data2d) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.data2d = data2d;
    }

    public int m_122429_() { return x; }

    public int m_122430_() { return y; }

    public int m_122431_() { return z; }

    public int m_122411_() { return ordinal(); }

    public int m_122416_() { return data2d; }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public Direction m_122427_() {
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); };
    }

    public Direction m_122428_() { return m_122427_().m_122424_(); }

    public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

    public float m_122435_() { return (data2d & 3) * 90; }

    public static Direction m_122407_(int data2d) {
        for (Direction d : values()) if (d.data2d == (Math.abs(data2d) & 3)) return d;
        return NORTH;
    }

    public static Direction m_122376_(int data3d) { return values()[Math.abs(data3d % 6)]; }

    public static Direction m_122364_(double yRot) { return m_122407_((int) Math.floor(yRot / 90.0 + 0.5) & 3); }

    public String m_122433_() { return name().toLowerCase(Locale.ROOT); }

    @Override
    public String m_7912_() { return m_122433_(); }

    public static Direction m_122387_(Axis axis, AxisDirection direction) {
        for (Direction d : values()) if (d.m_122434_() == axis && (d.x + d.y + d.z > 0) == (direction == AxisDirection.POSITIVE)) return d;
        throw new IllegalArgumentException("No such direction: " + axis + " " + direction);
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        @Override
        public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }

    public enum AxisDirection { POSITIVE, NEGATIVE }

    public enum Plane {
        HORIZONTAL, VERTICAL;

        public Direction[] directions() {
            return this == HORIZONTAL ? new Direction[] { NORTH, EAST, SOUTH, WEST } : new Direction[] { UP, DOWN };
        }
    }
}
