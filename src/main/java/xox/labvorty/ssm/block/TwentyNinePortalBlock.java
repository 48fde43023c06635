/*
 * A portal block that passes its own identifier string to MisrPortalBlock. portalSpawn spawns a
 * portal using the registered TWENTY_NINE_PORTAL block.
 */
package xox.labvorty.ssm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.init.SsmRebornModBlocks;

public class TwentyNinePortalBlock extends MisrPortalBlock {
	public TwentyNinePortalBlock() {
		super("ssm_reborn:twenty_nine");
	}

	public static void portalSpawn(Level world, BlockPos pos) {
		spawn(world, pos, SsmRebornModBlocks.TWENTY_NINE_PORTAL.get());
	}
}
