/*
 * Decides whether a multi-part UTKER block may stand at (x, y, z) by checking the three
 * neighbouring cells that the other parts would fill. The block's direction is read from its
 * "facing" property, or else from its "axis" property, or else taken as NORTH. That direction
 * picks which horizontal side the right-hand column is on. Each neighbour passes when m_46859_ is
 * true for it or when it already holds the matching UTKER part block. The result is true only when
 * all three neighbours pass.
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

public class UTKERBlockValidProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        // Starts false so that a direction matching none of the four branches, such as UP or DOWN,
        // gives false.
        boolean rule = false;
        // A fresh anonymous resolver is built for every branch test, so the direction may be
        // computed up to four times. Each time it yields the same value for the same state.
        if (new Object() {
            public Direction getDirection(BlockState _bs) {
                // Looks the property up by the name "facing" on the block's state definition; a
                // state without such a property gives something other than a DirectionProperty and
                // falls through.
                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_prop instanceof DirectionProperty _dp)
                    return _bs.m_61143_(_dp);
                // Falls back to an "axis" property, turned into the positive direction of that
                // axis; for example axis X becomes EAST, so such blocks use the EAST branch.
                _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                // The first possible value is checked to be a Direction.Axis before casting, so an
                // unrelated enum property named "axis" returns NORTH instead of failing the cast.
                return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
                        ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
                        : Direction.NORTH;
            }
        }.getDirection(blockstate) == Direction.NORTH) {
            // NORTH: the left column is the block's own column and the right column is at x-1. For
            // a block at (10, 64, 5) the code checks (10, 65, 5) for the top-left part, (9, 64, 5)
            // for the bottom-right part and (9, 65, 5) for the top-right part. Any one cell that
            // fails m_46859_ and holds a different block makes the result false.
            if ((!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0)))
                    && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_LEFT
                    .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + -1), (y + 0), (z + 0)))
                            && world.m_8055_(BlockPos.m_274561_((x + -1), (y + 0), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_BOTTOM_RIGHT
                            .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + -1), (y + 1), (z + 0)))
                            && world.m_8055_(BlockPos.m_274561_((x + -1), (y + 1), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_RIGHT
                            .get()))
                rule = false;
            else rule = true;
        } else if (new Object() {
            public Direction getDirection(BlockState _bs) {
                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_prop instanceof DirectionProperty _dp)
                    return _bs.m_61143_(_dp);
                _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
                        ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
                        : Direction.NORTH;
            }
        }.getDirection(blockstate) == Direction.SOUTH) {
            // SOUTH mirrors NORTH with the right column at x+1; the cell above the block itself is
            // again the top-left slot.
            if ((!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0)))
                    && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_LEFT
                    .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + 1), (y + 0), (z + 0)))
                            && world.m_8055_(BlockPos.m_274561_((x + 1), (y + 0), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_BOTTOM_RIGHT
                            .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + 1), (y + 1), (z + 0)))
                            && world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_RIGHT
                            .get()))
                rule = false;
            else rule = true;
        } else if (new Object() {
            public Direction getDirection(BlockState _bs) {
                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_prop instanceof DirectionProperty _dp)
                    return _bs.m_61143_(_dp);
                _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
                        ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
                        : Direction.NORTH;
            }
        }.getDirection(blockstate) == Direction.WEST) {
            // WEST puts the right column at z+1 instead of along x.
            if ((!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0)))
                    && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_LEFT
                    .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 0), (z + 1)))
                            && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 0), (z + 1))).m_60734_() != SsmRebornModBlocks.UTKER_BOTTOM_RIGHT
                            .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 1), (z + 1)))
                            && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 1), (z + 1))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_RIGHT
                            .get()))
                rule = false;
            else rule = true;
        } else if (new Object() {
            public Direction getDirection(BlockState _bs) {
                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_prop instanceof DirectionProperty _dp)
                    return _bs.m_61143_(_dp);
                _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
                        ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
                        : Direction.NORTH;
            }
        }.getDirection(blockstate) == Direction.EAST) {
            // EAST puts the right column at z-1, which completes the four horizontal cases.
            if ((!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0)))
                    && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 1), (z + 0))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_LEFT
                    .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 0), (z + -1)))
                            && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 0), (z + -1))).m_60734_() != SsmRebornModBlocks.UTKER_BOTTOM_RIGHT
                            .get())
                    ||
                    (!world.m_46859_(BlockPos.m_274561_((x + 0), (y + 1), (z + -1)))
                            && world.m_8055_(BlockPos.m_274561_((x + 0), (y + 1), (z + -1))).m_60734_() != SsmRebornModBlocks.UTKER_TOP_RIGHT
                            .get()))
                rule = false;
            else rule = true;
        }
        // Holds the value from whichever branch ran, or false when none did.
        return rule;
    }
}
