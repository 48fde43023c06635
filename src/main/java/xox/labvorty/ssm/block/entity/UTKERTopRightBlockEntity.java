/*
 * A block entity bound to the UTKER_TOP_RIGHT type. UTKERTopRightBlock passes its constructor, and
 * it adds no state of its own.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class UTKERTopRightBlockEntity extends BlockEntity {
	public UTKERTopRightBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.UTKER_TOP_RIGHT.get(), position, state);
	}
}
