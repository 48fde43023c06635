/*
 * Picks a spawn point in the ssm_reborn:misr level once. While the worldSpawnLocationsFixated flag
 * in the map variables of the given world is false, it samples up to 100 random positions in that
 * level. The first position that passes the block checks is logged and stored as misrGlobalX/Y/Z,
 * and then the flag is set to true, with each value synced right after it is written. If no sample
 * passes, nothing is stored.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class WorldSpawnFixatorProcedure {
	public static void execute(LevelAccessor world) {
		double testerX = 0;
		double testerY = 0;
		double testerZ = 0;
		if (!SsmRebornModVariables.MapVariables.get(world).worldSpawnLocationsFixated) {
			testerX = 0;
			testerY = 0;
			testerZ = 0;
			if (world instanceof ServerLevel _target) {
				MinecraftServer _server = _target.m_7654_();
				ResourceKey<Level> _targetWorldKey;
				// Key of the target level; when the server holds no level under it, _nextLevel is
				// null and the procedure ends without effect.
				_targetWorldKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:misr"));
				ServerLevel _nextLevel = _server.m_129880_(_targetWorldKey);
				if (_nextLevel != null) {
					// At most 100 tries, and the break below stops at the first hit, so only one
					// position is ever stored per call.
					for (int index0 = 0; index0 < 100; index0++) {
						// Each coordinate comes from a new RandomSource, bounded by -80..80 for X
						// and Z and 0..256 for Y.
						testerX = Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
						testerY = Mth.m_216271_(RandomSource.m_216327_(), 0, 256);
						testerZ = Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
						// A sample such as (12, 64, -30) passes only if m_46859_ holds at Y 64 and
						// Y 65 and does not hold at Y 63.
						if (_nextLevel.m_46859_(BlockPos.m_274561_(testerX, testerY, testerZ)) && _nextLevel.m_46859_(BlockPos.m_274561_(testerX, testerY + 1, testerZ)) && !_nextLevel.m_46859_(BlockPos.m_274561_(testerX, testerY - 1, testerZ))) {
							SSMRebornMod.LOGGER.info(("X: " + testerX + " Y: " + testerY + " Z: " + testerZ) + " CONFIRMED!");
							{
								double _setval = (double) testerX;
								SsmRebornModVariables.MapVariables.get(_nextLevel).misrGlobalX = _setval;
								SsmRebornModVariables.MapVariables.get(_nextLevel).syncData(_nextLevel);
							}
							{
								double _setval = (double) testerY;
								SsmRebornModVariables.MapVariables.get(_nextLevel).misrGlobalY = _setval;
								SsmRebornModVariables.MapVariables.get(_nextLevel).syncData(_nextLevel);
							}
							{
								double _setval = (double) testerZ;
								SsmRebornModVariables.MapVariables.get(_nextLevel).misrGlobalZ = _setval;
								SsmRebornModVariables.MapVariables.get(_nextLevel).syncData(_nextLevel);
							}
							{
								// The flag is written only after all three coordinates, so it
								// never marks a partly stored position.
								boolean _setval = true;
								SsmRebornModVariables.MapVariables.get(_nextLevel).worldSpawnLocationsFixated = _setval;
								SsmRebornModVariables.MapVariables.get(_nextLevel).syncData(_nextLevel);
							}
							break;
						}
					}
				}
			}
		}
	}
}
