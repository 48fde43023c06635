/*
 * A block entity bound to the UTKER_BOTTOM_RIGHT type. UTKERBottomRightBlock passes its
 * constructor, and it adds no state of its own.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class UTKERBottomRightBlockEntity extends BlockEntity {
	public UTKERBottomRightBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.UTKER_BOTTOM_RIGHT.get(), position, state);
	}
}
