/*
 * A hidden part block of a multi-block terminal. It finds the main UTKERBlock from its own FACING
 * and part index, forwards use to it, and breaks it when the part is removed. The protected
 * constructor lets subclasses reuse this logic with another part index and block entity factory,
 * and the public constructor is part 0.
 */
package xox.labvorty.ssm.block;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import xox.labvorty.ssm.block.entity.UTKERTopLeftBlockEntity;

// A part of the UTKER terminal (the model is drawn by UTKERBlock): using it opens the terminal, breaking it breaks the terminal
public class UTKERTopLeftBlock extends Block implements EntityBlock {
	/**
	 * This part's index, handed to UTKERBlock.partPos. Together with FACING it fixes the offset
	 * between this part and the main block.
	 */
	private final int part;
	/**
	 * Factory for this part's block entity, so a subclass chooses the type without overriding
	 * m_142194_.
	 */
	private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;

	public UTKERTopLeftBlock() {
		// Part 0 with a UTKERTopLeftBlockEntity.
		this(0, UTKERTopLeftBlockEntity::new);
	}

	protected UTKERTopLeftBlock(int part, BiFunction<BlockPos, BlockState, BlockEntity> blockEntity) {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60955_().m_222994_());
		this.part = part;
		this.blockEntity = blockEntity;
		// FACING is taken from UTKERBlock, so the parts and the main block share one property.
		// NORTH stands until placement sets the value.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(UTKERBlock.FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(UTKERBlock.FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The placement direction goes through m_122424_ before it is stored.
		return this.m_49966_().m_61124_(UTKERBlock.FACING, context.m_8125_().m_122424_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// INVISIBLE means this part draws nothing itself.
		return RenderShape.INVISIBLE;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// The stored factory is applied to every new position and state.
		return blockEntity.apply(pos, state);
	}

	private BlockPos mainPos(BlockState blockstate, BlockPos pos) {
		// The main position is recomputed from the state on every call and is never stored, so it
		// follows the current FACING.
		Direction facing = blockstate.m_61143_(UTKERBlock.FACING);
		// partPos gives this part's offset from BlockPos.f_121853_ for the facing, and m_121996_
		// applies that offset to pos to reach the main block.
		return pos.m_121996_(UTKERBlock.partPos(BlockPos.f_121853_, facing, part));
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		super.m_6810_(blockstate, world, pos, newState, moving);
		// Super runs first. The main block is then broken only if the new state is a different
		// block and a UTKERBlock still stands at the computed position, so a state change of this
		// part, or a main block that is already gone, breaks nothing.
		if (!newState.m_60713_(this) && world.m_8055_(mainPos(blockstate, pos)).m_60734_() instanceof UTKERBlock)
			world.m_46961_(mainPos(blockstate, pos), true);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The terminal opens only when a UTKERBlock stands at the computed main position.
		// Otherwise nothing opens, but SUCCESS is still returned.
		if (world.m_8055_(mainPos(blockstate, pos)).m_60734_() instanceof UTKERBlock)
			UTKERBlock.openMenu(entity, mainPos(blockstate, pos));
		return InteractionResult.SUCCESS;
	}
}
