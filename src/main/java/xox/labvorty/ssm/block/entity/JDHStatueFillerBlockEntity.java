/*
 * A block entity bound to the JDH_STATUE_FILLER type. It adds no fields or overrides, so it stores
 * nothing beyond the BlockEntity base.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class JDHStatueFillerBlockEntity extends BlockEntity {
	public JDHStatueFillerBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.JDH_STATUE_FILLER.get(), position, state);
	}
}
