/*
 * The bottom-left corner of the UTKER terminal, which builds and removes the other three parts
 * around itself. On placement it reads its FACING and puts each matching part block at partPos,
 * wherever that spot passes m_46859_. On removal it clears only the spots that still hold the
 * matching part. Survival is decided by UTKERBlockValidProcedure. Using the block goes through the
 * static openMenu, which opens UTKERUiMenu for server players.
 */
package xox.labvorty.ssm.block;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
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
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.block.entity.UTKERTileEntity;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.procedures.UTKERBlockValidProcedure;
import xox.labvorty.ssm.world.inventory.UTKERUiMenu;

// Bottom-left of the 2x2 UTKER terminal; placing it sets the top-left, bottom-right and top-right parts
public class UTKERBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public UTKERBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60955_());
		// The default FACING is NORTH, which depends on FACING being registered in m_7926_.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * FACING comes from the placement context, and partPos later lays out the parts relative to
	 * that same direction.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * On a LevelAccessor the procedure alone decides, given the state and the three coordinates of
	 * pos. Any other reader falls back to the superclass.
	 */
	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		if (worldIn instanceof LevelAccessor world)
			return UTKERBlockValidProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	/**
	 * ENTITYBLOCK_ANIMATED leaves the drawing to the block entity renderer, here the GeckoLib
	 * UTKERTileRenderer for UTKERTileEntity.
	 */
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new UTKERTileEntity(pos, state);
	}

	// Part i (0 top-left, 1 bottom-right, 2 top-right) as the placement condition lays them out
	public static BlockPos partPos(BlockPos pos, Direction facing, int i) {
		// Worked values for the sideways step along facing.m_122428_() and the upward step: i=0
		// gives (0,1), i=1 gives (1,0) and i=2 gives (1,1). Any i other than 0 or 1 behaves like
		// 2.
		return pos.m_5484_(facing.m_122428_(), i == 0 ? 0 : 1).m_6630_(i == 1 ? 0 : 1);
	}

	/**
	 * Uses the same index order as partPos, so partPos(i) and partBlock(i) always refer to one
	 * part. Every i above 1 gives the top-right block.
	 */
	private static Block partBlock(int i) {
		return i == 0 ? SsmRebornModBlocks.UTKER_TOP_LEFT.get() : i == 1 ? SsmRebornModBlocks.UTKER_BOTTOM_RIGHT.get() : SsmRebornModBlocks.UTKER_TOP_RIGHT.get();
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, @Nullable LivingEntity entity, ItemStack itemstack) {
		// Nothing is placed when m_5776_ is true.
		if (world.m_5776_())
			return;
		Direction facing = blockstate.m_61143_(FACING);
		for (int i = 0; i < 3; i++)
			if (world.m_46859_(partPos(pos, facing, i)))
				world.m_7731_(partPos(pos, facing, i), partBlock(i).m_49966_().m_61124_(FACING, facing), 3);
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// The superclass runs first. The parts are then removed unless newState is still this
		// block.
		super.m_6810_(blockstate, world, pos, newState, moving);
		if (newState.m_60713_(this))
			return;
		Direction facing = blockstate.m_61143_(FACING);
		for (int i = 0; i < 3; i++)
			if (world.m_8055_(partPos(pos, facing, i)).m_60713_(partBlock(i)))
				world.m_7471_(partPos(pos, facing, i), false);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Reports SUCCESS even when openMenu does nothing because the player is not a
		// ServerPlayer.
		openMenu(entity, pos);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Public and static, so any caller with a player and a position can open the terminal screen.
	 * Players that are not ServerPlayer are ignored.
	 */
	public static void openMenu(Player entity, BlockPos pos) {
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("UTKER");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads pos from a new buffer. NetworkHooks.openScreen
					// sends pos along for the client-side menu.
					return new UTKERUiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
	}
}
