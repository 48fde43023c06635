/*
 * Runs when a player destroys a statue filler block. Unless the block's state carries a "canbreak"
 * boolean set to true, it places a fresh filler block back at the same spot and then forces that
 * block's canbreak to false, so the block survives. With canbreak true nothing is done and the
 * break stands.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import xox.labvorty.ssm.init.SsmRebornModBlocks;

public class JDHStatueFillerBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (!(blockstate.m_60734_().m_49965_().m_61081_("canbreak") instanceof BooleanProperty _canBreakProp
				&& blockstate.m_61143_(_canBreakProp))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SsmRebornModBlocks.JDH_STATUE_FILLER.get().m_49966_(), 3);
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("canbreak") instanceof BooleanProperty _booleanProp) {
					world.m_7731_(_pos, _bs.m_61124_(_booleanProp, false), 3);
				}
			}
		}
	}
}
