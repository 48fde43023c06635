/*
 * Picks a spawn point in the "ssm_reborn:cold" dimension once and saves it in the map variables.
 * The search runs only while coldSpawnLocationsFixated is false and only when called with a
 * ServerLevel. It tries up to 100 random positions between -80 and 80 on x and z and between 0 and
 * 256 on y. It keeps the first position where that cell and the one above pass m_46859_ and the
 * cell below does not. It stores the coordinates and sets the flag.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class WorldColdSpawnFixatorProcedure {
	public static void execute(LevelAccessor world) {
		double testerZ = 0;
		double testerY = 0;
		double testerX = 0;
		if (!SsmRebornModVariables.MapVariables.get(world).coldSpawnLocationsFixated) {
			testerX = 0;
			testerY = 0;
			testerZ = 0;
			if (world instanceof ServerLevel _server) {
				LevelAccessor _worldorig = world;
				// Swaps the local world for the cold dimension's level, so the block checks and
				// the map variable writes below go through that level.
				world = _server.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:cold")));
				if (world != null) {
					for (int index0 = 0; index0 < 100; index0++) {
						// Each attempt draws from a new RandomSource.
						testerX = (Mth.m_216271_(RandomSource.m_216327_(), -80, 80));
						testerY = (Mth.m_216271_(RandomSource.m_216327_(), 0, 256));
						testerZ = (Mth.m_216271_(RandomSource.m_216327_(), -80, 80));
						// Requires two open cells with a solid one beneath, which leaves standing
						// room on top of a block.
						if ((world.m_46859_(BlockPos.m_274561_(testerX, testerY, testerZ))) && (world.m_46859_(BlockPos.m_274561_(testerX, (testerY + 1), testerZ)))
								&& !(world.m_46859_(BlockPos.m_274561_(testerX, (testerY - 1), testerZ)))) {
							SSMRebornMod.LOGGER.info("X: " + testerX + " Y: " + testerY + " Z: " + testerZ + " CONFIRMED!");
							{
								double _setval = (testerX);
								SsmRebornModVariables.MapVariables.get(world).coldGlobalX = _setval;
								SsmRebornModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = (testerY);
								SsmRebornModVariables.MapVariables.get(world).coldGlobalY = _setval;
								SsmRebornModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = (testerZ);
								SsmRebornModVariables.MapVariables.get(world).coldGlobalZ = _setval;
								SsmRebornModVariables.MapVariables.get(world).syncData(world);
							}
							{
								boolean _setval = true;
								// The flag is set last and stops later calls from searching again.
								// If all 100 attempts fail, the flag stays false and the next call
								// searches anew.
								SsmRebornModVariables.MapVariables.get(world).coldSpawnLocationsFixated = _setval;
								SsmRebornModVariables.MapVariables.get(world).syncData(world);
							}
							// Stops at the first position that qualifies, so later attempts cannot
							// overwrite it.
							break;
						}
					}
				}
				world = _worldorig;
			}
		}
	}
}
