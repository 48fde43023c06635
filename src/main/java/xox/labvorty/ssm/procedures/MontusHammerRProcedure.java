/*
 * Digs downward from (x, y, z) through stacked 5×5 layers centred on x and z. Every block whose
 * type is on a fixed list is passed to Block.m_49892_ and m_46961_ and then overwritten with one
 * of three replacement blocks, chosen by the group of tests it matched. The number of layers comes
 * from the limitBreak and MontuHitLevel entries read through m_41784_. Each cell is re-read before
 * every type test, so a test sees any change an earlier test made. Once a cell holds a replacement
 * block, no later test in that pass matches it, because none of the replacement blocks is among
 * the tested types.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class MontusHammerRProcedure {
	/**
	 * world and itemstack are dereferenced without null checks, and y is the top layer dug.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// Holds the deepest layer offset; because the loop bound is inclusive, timesH + 1 layers
		// are visited.
		double timesH = 0;
		// With limitBreak set, the level is used without bounds: level 10 gives 30, level 0 gives
		// 0 (only layer y), and a negative level leaves the loop empty.
		if (itemstack.m_41784_().m_128471_("limitBreak")) {
			timesH = 3 * itemstack.m_41784_().m_128459_("MontuHitLevel");
		} else if (itemstack.m_41784_().m_128459_("MontuHitLevel") >= 1 && itemstack.m_41784_().m_128459_("MontuHitLevel") <= 5) {
			timesH = 3 * itemstack.m_41784_().m_128459_("MontuHitLevel");
		} else {
			// Without limitBreak, a level below 1 or above 5 falls back to 1, which means two
			// layers: y and y - 1.
			timesH = 1;
		}
		// The (int) cast truncates, so 7.5 becomes 7 and layers y down to y - 7 are visited, eight
		// in all; index0 is only subtracted, so digging never goes upward.
		for (int index0 = 0; index0 <= (int) timesH; index0++) {
			// index1 and index2 each run from 0 to 4 and are shifted by -2, covering offsets -2 to
			// 2 around x and z.
			for (int index1 = 0; index1 < 5; index1++) {
				// index2 is the innermost axis; with 25 cells per layer, level 5 without
				// limitBreak visits 16 layers, which is 400 cells.
				for (int index2 = 0; index2 < 5; index2++) {
					// First group: a match in this test or in any test through f_152505_ ends with
					// Blocks.f_50069_ placed in the cell.
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_49997_)) {
						{
							// _pos is rebuilt from the same offsets as the test, so it names
							// exactly the cell that just matched.
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							// The state is read here, before m_46961_ alters the cell, so the
							// matched block is what gets passed; the position argument is the
							// origin (x, y, z), not _pos, and the last argument is null.
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							// Called with false, and always before the replacement is written.
							world.m_46961_(_pos, false);
						}
						// Written last, so the replacement is the cell's final state for this
						// pass; m_7731_ receives the replacement's m_49966_ and flag 3.
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					// This test re-reads the cell, so it can only match if the earlier tests in
					// this pass left the cell unchanged.
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_49996_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50173_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50173_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_49995_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50059_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50089_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50264_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					// This is the last test in the first group.
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152505_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50069_.m_49966_(), 3);
					}
					// Second group: this test and the tests through f_152506_ replace a match with
					// Blocks.f_152550_ instead of f_50069_.
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152469_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						// Only the replacement block differs from the first group; the calls keep
						// the same order.
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152468_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152473_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152467_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152472_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152474_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152479_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_152506_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_152550_.m_49966_(), 3);
					}
					// Third group: this test and the next two replace a match with
					// Blocks.f_50134_.
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50331_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50134_.m_49966_(), 3);
					}
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_49998_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50134_.m_49966_(), 3);
					}
					// This is the last test for the cell; after it the loop moves to the next
					// index2, then the next index1, then the next layer down.
					if (((world.m_8055_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)))).m_60734_() == Blocks.f_50722_)) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2));
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(x + (index1 - 2), y - index0, z + (index2 - 2)), Blocks.f_50134_.m_49966_(), 3);
					}
				}
			}
		}
	}
}
