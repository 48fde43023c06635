/*
 * A block with an animated LodeSkintTileEntity that opens a LodeSkintMainUIMenu titled Lode Skint
 * when a server-side player uses it. A new menu provider is made on each use, and the only data it
 * passes to the menu is the block's position, written into a fresh buffer.
 */
package xox.labvorty.ssm.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.block.entity.LodeSkintTileEntity;
import xox.labvorty.ssm.world.inventory.LodeSkintMainUIMenu;

public class LodeSkintBlock extends Block implements EntityBlock {
	public LodeSkintBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154654_).m_60913_(-1, 3600000).m_60955_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		// Returns 0 for every state and position, the same as ChargerMainBlock and
		// ParadoxCrystalBigBlock.
		return 0;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The block draws nothing as a plain model, and its look comes from the
		// LodeSkintTileEntity's animated renderer.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new LodeSkintTileEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (entity instanceof ServerPlayer player) {
			// The anonymous provider captures pos from this call, so the block keeps no menu state
			// between uses.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Lode Skint");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is built from a new buffer that holds only pos, written
					// by m_130064_. openScreen is given the same pos for the client's copy of the
					// menu.
					return new LodeSkintMainUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// A client-side Player opens nothing but still gets SUCCESS.
		return InteractionResult.SUCCESS;
	}
}
