/*
 * A PlanetBlock with its own block entity; using it on the server hands the level and player to
 * OverworldPlanetSProcedure.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import xox.labvorty.ssm.block.entity.OverworldPlanetTileEntity;
import xox.labvorty.ssm.procedures.OverworldPlanetSProcedure;
import xox.labvorty.ssm_reborn.blocks.PlanetBlock;

public class OverworldPlanetBlock extends PlanetBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new OverworldPlanetTileEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The client copy returns SUCCESS without running the procedure, so it runs only on the
		// server for each use.
		if (!world.m_5776_())
			OverworldPlanetSProcedure.execute(world, entity);
		return InteractionResult.SUCCESS;
	}
}
