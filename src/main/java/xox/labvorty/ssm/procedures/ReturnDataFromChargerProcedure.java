/*
 * Looks for a stack in slot 0 of a ChargerPartBlockEntity at the given position, then at nearby
 * positions, and returns it through m_41777_. A position with any other block entity, or none,
 * yields ItemStack.f_41583_.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm.block.entity.ChargerPartBlockEntity;

public class ReturnDataFromChargerProcedure {
	public static ItemStack execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		ItemStack suit = getSuit(world, pos);
		if (!suit.m_41619_())
			return suit;
		// the suit sits in slot 0 of whichever part of the 2x2x3 charger it was put in
		for (int dy = -2; dy <= 2; dy++)
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++) {
					suit = getSuit(world, pos.m_7918_(dx, dy, dz));
					if (!suit.m_41619_())
						return suit;
				}
		return ItemStack.f_41583_;
	}

	private static ItemStack getSuit(LevelAccessor world, BlockPos pos) {
		if (world.m_7702_(pos) instanceof ChargerPartBlockEntity charger)
			return charger.m_8020_(0).m_41777_();
		return ItemStack.f_41583_;
	}
}
