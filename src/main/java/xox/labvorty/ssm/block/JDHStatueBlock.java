/*
 * Placement is checked by JDHStatueValidProcedure with the coordinates and the state to be placed.
 * After placement the server fills every air cell of a box three wide, three deep and six high,
 * starting at the statue's own cell, with filler blocks. Removal clears any filler found in that
 * same box, and using the statue runs JDHStatueRightProcedure with no arguments.
 */
package xox.labvorty.ssm.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import xox.labvorty.ssm.block.entity.JDHStatueTileEntity;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.procedures.JDHStatueRightProcedure;
import xox.labvorty.ssm.procedures.JDHStatueValidProcedure;

// The statue stands in a 3x3x6 space (side, back, up) whose other cells hold fillers
public class JDHStatueBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public JDHStatueBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(3f, 6f).m_60955_());
		// Default state faces north until m_5573_ picks a facing at placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Faces the placing player, which fixes the side and back axes of the box.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Readers that are not a LevelAccessor fall back to the default check.
		if (worldIn instanceof LevelAccessor world)
			return JDHStatueValidProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		// Blocks no light.
		return 0;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// No baked model; the block entity renderer draws the statue.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new JDHStatueTileEntity(pos, state);
	}

	private static BlockPos cell(BlockPos pos, Direction facing, int side, int back, int up) {
		// side runs toward m_122428_ of facing and back toward its opposite; example facing north:
		// side 2, back 1, up 5 is two cells along the side axis, one south and five up.
		return pos.m_5484_(facing.m_122428_(), side).m_5484_(facing.m_122424_(), back).m_6630_(up);
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, @Nullable LivingEntity entity, ItemStack itemstack) {
		// The client copy returns, so only the server sets fillers.
		if (world.m_5776_())
			return;
		Direction facing = blockstate.m_61143_(FACING);
		// 3 x 3 x 6 = 54 cells; cell (0, 0, 0) holds the statue and is not air, and any cell
		// already taken keeps its block.
		for (int up = 0; up < 6; up++)
			for (int side = 0; side < 3; side++)
				for (int back = 0; back < 3; back++)
					if (world.m_46859_(cell(pos, facing, side, back, up)))
						world.m_7731_(cell(pos, facing, side, back, up), SsmRebornModBlocks.JDH_STATUE_FILLER.get().m_49966_(), 3);
	}

	// Breaking the statue lets its fillers go
	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// super runs first; a state change that keeps this block then returns and leaves the
		// fillers in place.
		super.m_6810_(blockstate, world, pos, newState, moving);
		if (newState.m_60713_(this))
			return;
		Direction facing = blockstate.m_61143_(FACING);
		// Checks block type only, so any filler in the box is cleared, whatever placed it.
		for (int up = 0; up < 6; up++)
			for (int side = 0; side < 3; side++)
				for (int back = 0; back < 3; back++)
					if (world.m_8055_(cell(pos, facing, side, back, up)).m_60713_(SsmRebornModBlocks.JDH_STATUE_FILLER.get()))
						world.m_7471_(cell(pos, facing, side, back, up), false);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The procedure takes no arguments, and SUCCESS is returned on both sides.
		JDHStatueRightProcedure.execute();
		return InteractionResult.SUCCESS;
	}
}
