/*
 * A single-block suit charger. Its TestSuitChargerBlockEntity holds the suit, and using the block
 * opens that entity's menu for server players. When the block is replaced by a different block,
 * the contents are dropped through ChargerOneBlock.dropContents.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.block.entity.TestSuitChargerBlockEntity;

public class TestSuitChargerBlock extends Block implements EntityBlock {
	public TestSuitChargerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TestSuitChargerBlockEntity(pos, state);
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// Contents are dropped before the superclass call, and only when newState is another
		// block. A state change that keeps this block therefore keeps the suit in place.
		if (!newState.m_60713_(this))
			ChargerOneBlock.dropContents(world, pos);
		super.m_6810_(blockstate, world, pos, newState, moving);
	}

	// The block entity is the menu provider (ChargerGUIMenu on the suit slot)
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The menu opens only for a ServerPlayer, and only when the block entity at pos is a
		// MenuProvider. In every case the method reports SUCCESS.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menu)
			NetworkHooks.openScreen(player, menu, pos);
		return InteractionResult.SUCCESS;
	}
}
