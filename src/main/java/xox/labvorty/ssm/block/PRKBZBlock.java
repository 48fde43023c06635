/*
 * A block with light level 10 and a PRKBZBlockEntity, whose static tick runs each game tick
 * through the ticker returned here.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.block.entity.PRKBZBlockEntity;

public class PRKBZBlock extends Block implements EntityBlock {
	public PRKBZBlock() {
		// Hardness 3, resistance 6, no occlusion and light 10 in every state.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60955_().m_60953_(s -> 10));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new PRKBZBlockEntity(pos, state);
	}

	// Ticks on both sides: the renderer grows the forcefield from the client copy's ticks
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
		// One ticker is returned whatever type is asked for, never null; the instanceof check
		// makes sure tick only gets a PRKBZBlockEntity.
		return (level, pos, blockstate, blockEntity) -> {
			if (blockEntity instanceof PRKBZBlockEntity prkbz)
				PRKBZBlockEntity.tick(level, pos, blockstate, prkbz);
		};
	}
}
