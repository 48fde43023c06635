/*
 * An invisible block with its own block entity that lets all light through and drops nothing.
 * After a player breaks it, JDHStatueFillerBlockDestroyedByPlayerProcedure runs with its position
 * and the state it had, canbreak included. JDHStatueBlock places and clears these blocks by type.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;

import xox.labvorty.ssm.block.entity.JDHStatueFillerBlockEntity;
import xox.labvorty.ssm.procedures.JDHStatueFillerBlockDestroyedByPlayerProcedure;

// Invisible space of the JDH statue; a player cannot break it away unless canbreak is set
public class JDHStatueFillerBlock extends Block implements EntityBlock {
	/**
	 * Defaults to false and travels in the state handed to the procedure.
	 */
	public static final BooleanProperty CANBREAK = BooleanProperty.m_61465_("canbreak");

	public JDHStatueFillerBlock() {
		// Hardness 3 with no occlusion; m_222994_ gives it no loot table, so breaking it drops
		// nothing.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(3f, 6f).m_60955_().m_222994_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(CANBREAK, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(CANBREAK);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new JDHStatueFillerBlockEntity(pos, state);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// super first removes the block by default and reports whether that worked, so the
		// procedure runs after the cell has changed, with the old state passed in.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		JDHStatueFillerBlockDestroyedByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		return retval;
	}
}
