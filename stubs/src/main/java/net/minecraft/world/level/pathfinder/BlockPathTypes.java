// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.pathfinder.BlockPathTypes.
package net.minecraft.world.level.pathfinder;

/**
 * Only some of Minecraft's path types.
 */
public enum BlockPathTypes { BLOCKED, OPEN, WALKABLE, WATER, DANGER_OTHER, DAMAGE_OTHER, DAMAGE_CAUTIOUS }
