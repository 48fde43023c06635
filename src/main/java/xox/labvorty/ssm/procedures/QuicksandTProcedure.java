/*
 * Applies quicksand effects to an entity each time it is called: a sunk head costs air, boats
 * drift slowly upward, and anything else is slowed down.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm.init.SsmRebornModBlocks;

public class QuicksandTProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Drains air when the head is sunk in quicksand
		if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_())).m_60734_() == SsmRebornModBlocks.QUICKSAND.get()) {
			// The block one above the entity's position stands in for its head. Each call there
			// subtracts 2 from the air supply.
			entity.m_20301_((entity.m_20146_() - 2));
		}
		// Boats have their velocity replaced by a 0.05 upward drift instead of the stuck-in-block
		// slowdown.
		if (entity instanceof Boat || entity instanceof ChestBoat) {
			entity.m_20256_(new Vec3(0, 0.05, 0));
		} else {
			// Other entities are stuck as if in a block, which scales their motion to 0.25
			// horizontally and 0.05 vertically.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
