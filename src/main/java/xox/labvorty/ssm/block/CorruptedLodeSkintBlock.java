/*
 * A block with its own block entity that cannot be mined, lets all light through and is drawn only
 * by its block entity's renderer.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.block.entity.CorruptedLodeSkintTileEntity;

public class CorruptedLodeSkintBlock extends Block implements EntityBlock {
	public CorruptedLodeSkintBlock() {
		// Hardness -1 makes it unbreakable by mining, resistance 3600000 withstands explosions,
		// and no occlusion keeps neighbouring faces drawn.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154654_).m_60913_(-1, 3600000).m_60955_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		// Blocks no light, so the cells around it stay lit.
		return 0;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// No baked model is drawn; the block entity renderer shows it.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CorruptedLodeSkintTileEntity(pos, state);
	}
}
