/*
 * A horizontal sign block that stores FACING in its block state and leaves its text to
 * StreetSignBlockEntity. Placement sets FACING from the placement context, and each placed sign
 * gets a new block entity.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import xox.labvorty.ssm.block.entity.StreetSignBlockEntity;

// The sign's text (streetName1/2, streetNumber) lives in the block entity and comes from its BlockEntityTag
public class StreetSignBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	/**
	 * The default state sets FACING to NORTH. This only works because m_7926_ has registered
	 * FACING.
	 */
	public StreetSignBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 6f).m_60955_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * Without this registration FACING would not belong to the state, and the constructor's
	 * default-state call would throw.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * FACING is taken from the placement context rather than kept at the NORTH default.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Returns a constant 0 for every state and position.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new StreetSignBlockEntity(pos, state);
	}
}
