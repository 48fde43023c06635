/*
 * A MisrPortalBlock leading to ssm_reborn:mortis; portalSpawn fills pos and the cell above, while
 * each is air, with it.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.init.SsmRebornModBlocks;

public class MortisPortalBlock extends MisrPortalBlock {
	public MortisPortalBlock() {
		super("ssm_reborn:mortis");
	}

	public static void portalSpawn(Level world, BlockPos pos) {
		spawn(world, pos, SsmRebornModBlocks.MORTIS_PORTAL.get());
	}
}
