/*
 * A block entity bound to the UTKER_TOP_LEFT type. It adds no fields or overrides, so it holds
 * nothing beyond the BlockEntity base.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class UTKERTopLeftBlockEntity extends BlockEntity {
	public UTKERTopLeftBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.UTKER_TOP_LEFT.get(), position, state);
	}
}
