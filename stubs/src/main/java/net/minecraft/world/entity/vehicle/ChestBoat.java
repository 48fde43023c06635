// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.vehicle.ChestBoat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Holds no chest inventory, unlike Minecraft's.
 */
public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
}
