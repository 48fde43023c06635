/*
 * Returns true only when both the block at the position and the one directly above it are empty.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class RedAtmMainBValidPProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean retval = false;
		if ((world.m_46859_(BlockPos.m_274561_(x, (y + 1), z)) && world.m_46859_(BlockPos.m_274561_(x, y, z)))) {
			retval = true;
		}
		return retval;
	}
}
