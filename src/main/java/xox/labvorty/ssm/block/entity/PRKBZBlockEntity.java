package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class PRKBZBlockEntity extends BlockEntity {
	// ticks since the forcefield appeared; PRKBZBlockEntityRenderer grows the sphere over the first 40
	public int ticks = 0;

	public PRKBZBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.PRKBZ.get(), position, state);
	}

	// the block's ticker, on both sides (the renderer reads the client copy)
	public static void tick(Level world, BlockPos pos, BlockState state, PRKBZBlockEntity blockEntity) {
		if (blockEntity.ticks < 40)
			blockEntity.ticks++;
	}
}
