/*
 * A PlanetBlock with its own block entity; using it on the server sends the player to
 * ssm_reborn:misr through MisrPortalBlock.sendTo.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import xox.labvorty.ssm.block.entity.MisrPlanetTileEntity;
import xox.labvorty.ssm_reborn.blocks.PlanetBlock;

public class MisrPlanetBlock extends PlanetBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MisrPlanetTileEntity(pos, state);
	}

	// Like PlanetBlock, but the dimension is fixed: ssm_reborn:misr, at its fixed spawn point or the surface at 0, 0
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// 0.5, 0.5 is the centre of the column at 0, 0, which sendTo replaces when
		// worldSpawnLocationsFixated is set; if that level is not loaded nothing happens, and the
		// client only returns SUCCESS.
		if (!world.m_5776_())
			MisrPortalBlock.sendTo(entity, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:misr")), 0.5, 0.5);
		return InteractionResult.SUCCESS;
	}
}
