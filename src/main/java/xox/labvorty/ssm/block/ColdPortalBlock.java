/*
 * A MisrPortalBlock leading to ssm_reborn:cold; portalSpawn fills pos and the cell above, while
 * each is air, with it.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.init.SsmRebornModBlocks;

public class ColdPortalBlock extends MisrPortalBlock {
	public ColdPortalBlock() {
		super("ssm_reborn:cold");
	}

	public static void portalSpawn(Level world, BlockPos pos) {
		spawn(world, pos, SsmRebornModBlocks.COLD_PORTAL.get());
	}
}
