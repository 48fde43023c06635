/*
 * Each piece finds its main block through mainPos, so a subclass shares this removal and use code.
 * Removing a piece other than the main removes the main, and removing the main clears a top above
 * and a bottom below, each matched by block type only. Using any piece opens ATMScreenVMenu with
 * the main's position, and only while that position still holds the main.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.block.entity.RedAtmMainBlockEntity;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.procedures.RedAtmMainBValidPProcedure;
import xox.labvorty.ssm.world.inventory.ATMScreenVMenu;

// The ATM: placing it sets its top above; a bottom piece may stand below it; using any piece opens the ATM screen
public class RedAtmMainBlock extends Block implements EntityBlock {
	/**
	 * Copied onto the top piece at placement.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public RedAtmMainBlock() {
		// Hardness 5, resistance 1200, no occlusion.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 1200f).m_60955_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Faces the placing player.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RedAtmMainBlockEntity(pos, state);
	}

	// Where this piece's ATM main block stands (the main itself: its own position)
	protected BlockPos mainPos(BlockPos pos) {
		return pos;
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure gets only the coordinates, not the state; other readers take the default
		// check.
		if (worldIn instanceof LevelAccessor world)
			return RedAtmMainBValidPProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, @Nullable LivingEntity entity, ItemStack itemstack) {
		// Server only and only when the cell above is air; the top takes the main's facing, and if
		// the cell is taken no top is set.
		if (!world.m_5776_() && world.m_46859_(pos.m_7494_()))
			world.m_7731_(pos.m_7494_(), SsmRebornModBlocks.RED_ATM_TOP.get().m_49966_().m_61124_(FACING, blockstate.m_61143_(FACING)), 3);
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// super first, then a state change that keeps this block returns with the other pieces
		// left standing.
		super.m_6810_(blockstate, world, pos, newState, moving);
		if (newState.m_60713_(this))
			return;
		BlockPos main = mainPos(pos);
		// For a piece other than the main, the main is removed only if it is there; its own call
		// of this method then clears the rest. Example: a bottom broken at y 64 removes the main
		// at 65, which clears the top at 66.
		if (!main.equals(pos) && world.m_8055_(main).m_60713_(SsmRebornModBlocks.RED_ATM_MAIN.get()))
			world.m_7471_(main, false);
		// For the main, each neighbour goes only if that exact block stands there.
		if (main.equals(pos)) {
			if (world.m_8055_(pos.m_7494_()).m_60713_(SsmRebornModBlocks.RED_ATM_TOP.get()))
				world.m_7471_(pos.m_7494_(), false);
			if (world.m_8055_(pos.m_7495_()).m_60713_(SsmRebornModBlocks.RED_ATM_BOTTOM.get()))
				world.m_7471_(pos.m_7495_(), false);
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Every piece opens the same screen through the main's position.
		BlockPos main = mainPos(pos);
		// Server only, and only while the main stands there; otherwise nothing opens but SUCCESS
		// is still returned.
		if (entity instanceof ServerPlayer player && world.m_8055_(main).m_60713_(SsmRebornModBlocks.RED_ATM_MAIN.get())) {
			// openScreen writes main into the client's open packet, and m_7208_ builds the server
			// menu from a fresh buffer holding main too, so both sides get the same position.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A literal title, not a translation key.
					return Component.m_237113_("ATM");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new ATMScreenVMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(main));
				}
			}, main);
		}
		return InteractionResult.SUCCESS;
	}
}
