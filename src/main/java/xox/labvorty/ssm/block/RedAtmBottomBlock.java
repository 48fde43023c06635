/*
 * The bottom piece reuses the main block's removal and use code through mainPos, which points one
 * block up. Any position accepts it and placing it adds nothing.
 */
package xox.labvorty.ssm.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.block.entity.RedAtmBottomBlockEntity;

// The ATM piece below the main
public class RedAtmBottomBlock extends RedAtmMainBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RedAtmBottomBlockEntity(pos, state);
	}

	@Override
	protected BlockPos mainPos(BlockPos pos) {
		// The main stands one block up; RedAtmMainBlock's m_6810_ and m_6227_ use this.
		return pos.m_7494_();
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Always valid; the main block's placement procedure is not run.
		return true;
	}

	/**
	 * Empty, so placing a bottom piece sets no top above it.
	 */
	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, @Nullable LivingEntity entity, ItemStack itemstack) {
	}
}
