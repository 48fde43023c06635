/*
 * A block entity bound to the RED_ATM_BOTTOM type. It adds no fields or overrides, so it stores
 * nothing beyond the BlockEntity base.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class RedAtmBottomBlockEntity extends BlockEntity {
	public RedAtmBottomBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.RED_ATM_BOTTOM.get(), position, state);
	}
}
