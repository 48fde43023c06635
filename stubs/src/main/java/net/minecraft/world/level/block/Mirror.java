// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.Mirror.
package net.minecraft.world.level.block;

public enum Mirror { NONE, LEFT_RIGHT, FRONT_BACK }
