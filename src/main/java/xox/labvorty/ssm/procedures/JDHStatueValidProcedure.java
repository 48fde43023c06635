/*
 * Checks whether a statue has room. It returns true when every block in a box 3 wide, 6 tall and 3
 * deep, starting at the given position, is air, the statue itself or statue filler, and false at
 * the first other block. The box grows upward and sideways, in x and z directions picked from the
 * block's facing, so the four near-identical triple loops differ only in the signs applied to x
 * and z.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

import xox.labvorty.ssm.init.SsmRebornModBlocks;

public class JDHStatueValidProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// yes starts true, so a direction with no matching branch (UP or DOWN) skips all checks
		// and reports valid.
		boolean yes = false;
		yes = true;
		// Each anonymous helper reads the "facing" property. Failing that, it maps an "axis"
		// property to its positive direction (X gives EAST, Z gives SOUTH, Y gives UP), and
		// otherwise it falls back to NORTH. A new helper is built and evaluated for each branch
		// tested.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// Only the first possible value is checked, to confirm the enum property holds
				// axes before its value is cast.
				if (_prop instanceof EnumProperty<?> _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
					return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(blockstate) == Direction.NORTH) {
			// Example for NORTH at (10, 64, 10): x runs from 10 down to 8, y from 64 to 69 and z
			// from 10 to 12, 54 blocks in all. The origin itself is included, which is why the
			// statue block must count as allowed.
			for (int index2 = 0; index2 < (int) (6); index2++) {
				for (int index3 = 0; index3 < (int) (3); index3++) {
					for (int index4 = 0; index4 < (int) (3); index4++) {
						if (world.m_46859_(BlockPos.m_274561_(x - index3, y + index2, z + index4))
								|| world.m_8055_(BlockPos.m_274561_(x - index3, y + index2, z + index4)).m_60734_() == SsmRebornModBlocks.JDH_STATUE.get()
								|| world.m_8055_(BlockPos.m_274561_(x - index3, y + index2, z + index4)).m_60734_() == SsmRebornModBlocks.JDH_STATUE_FILLER.get()) {
							yes = true;
						} else {
							yes = false;
							// This break leaves only the innermost loop; the two checks of yes
							// after it carry the exit out of the outer loops.
							break;
						}
					}
					if (!yes)
						break;
				}
				if (!yes)
					break;
			}
		} else if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty<?> _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
					return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(blockstate) == Direction.EAST) {
			// EAST keeps x decreasing but flips z to decrease, covering x-2..x and z-2..z.
			for (int index7 = 0; index7 < (int) (6); index7++) {
				for (int index8 = 0; index8 < (int) (3); index8++) {
					for (int index9 = 0; index9 < (int) (3); index9++) {
						if (world.m_46859_(BlockPos.m_274561_(x - index8, y + index7, z - index9))
								|| world.m_8055_(BlockPos.m_274561_(x - index8, y + index7, z - index9)).m_60734_() == SsmRebornModBlocks.JDH_STATUE.get()
								|| world.m_8055_(BlockPos.m_274561_(x - index8, y + index7, z - index9)).m_60734_() == SsmRebornModBlocks.JDH_STATUE_FILLER.get()) {
							yes = true;
						} else {
							yes = false;
							break;
						}
					}
					if (!yes)
						break;
				}
				if (!yes)
					break;
			}
		} else if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty<?> _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
					return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(blockstate) == Direction.WEST) {
			// WEST mirrors NORTH on x, covering x..x+2 and z..z+2.
			for (int index12 = 0; index12 < (int) (6); index12++) {
				for (int index13 = 0; index13 < (int) (3); index13++) {
					for (int index14 = 0; index14 < (int) (3); index14++) {
						if (world.m_46859_(BlockPos.m_274561_(x + index13, y + index12, z + index14))
								|| world.m_8055_(BlockPos.m_274561_(x + index13, y + index12, z + index14)).m_60734_() == SsmRebornModBlocks.JDH_STATUE.get()
								|| world.m_8055_(BlockPos.m_274561_(x + index13, y + index12, z + index14)).m_60734_() == SsmRebornModBlocks.JDH_STATUE_FILLER.get()) {
							yes = true;
						} else {
							yes = false;
							break;
						}
					}
					if (!yes)
						break;
				}
				if (!yes)
					break;
			}
		} else if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty<?> _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
					return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(blockstate) == Direction.SOUTH) {
			// SOUTH covers x..x+2 and z-2..z.
			for (int index17 = 0; index17 < (int) (6); index17++) {
				for (int index18 = 0; index18 < (int) (3); index18++) {
					for (int index19 = 0; index19 < (int) (3); index19++) {
						if (world.m_46859_(BlockPos.m_274561_(x + index18, y + index17, z - index19))
								|| world.m_8055_(BlockPos.m_274561_(x + index18, y + index17, z - index19)).m_60734_() == SsmRebornModBlocks.JDH_STATUE.get()
								|| world.m_8055_(BlockPos.m_274561_(x + index18, y + index17, z - index19)).m_60734_() == SsmRebornModBlocks.JDH_STATUE_FILLER.get()) {
							yes = true;
						} else {
							yes = false;
							break;
						}
					}
					if (!yes)
						break;
				}
				if (!yes)
					break;
			}
		}
		// After a completed scan every block passed and yes is true; after a break it is false.
		return yes;
	}
}
