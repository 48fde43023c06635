/*
 * Stamps the Prunus layout into the level keyed "ssm_reborn:prunus": one prunus_main template at
 * the origin, then five prunus_ceiling copies stacked above it. The level passed in is used only
 * to reach the server, so placement always goes into the prunus level, wherever the call starts.
 * Nothing checks whether the blocks are already present, so each call places all six templates
 * again.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ForceLoadPrunusProcedure {
	public static void execute(LevelAccessor _levelacc) {
		// A level accessor that is not a ServerLevel makes the whole call do nothing.
		if (_levelacc instanceof ServerLevel _prunus) {
			LevelAccessor world = (_prunus.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"))));
			// If the server lookup gives null for that key, nothing is placed.
			if (world != null) {
				{
					if (world instanceof ServerLevel _serverLevel) {
						// Each block fetches its template anew and skips placement when the lookup
						// returns null, so a missing template leaves the other placements
						// unaffected.
						StructureTemplate _tpl = _serverLevel.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_main"));
						// Every placement passes the same BlockPos twice and uses no rotation, no
						// mirror, the level's f_46441_ random source and flag 3.
						if (_tpl != null)
							_tpl.m_230328_(_serverLevel, new BlockPos(0, 0, 0), new BlockPos(0, 0, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_serverLevel.f_46441_, 3);
					}
				}
				{
					if (world instanceof ServerLevel _serverLevel) {
						// The first ceiling sits at y 26, and later copies follow 27 apart at 53,
						// 80, 107 and 134, so the fifth is at 26 + 4 × 27.
						StructureTemplate _tpl = _serverLevel.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (_tpl != null)
							_tpl.m_230328_(_serverLevel, new BlockPos(0, 26, 0), new BlockPos(0, 26, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_serverLevel.f_46441_, 3);
					}
				}
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (_tpl != null)
							_tpl.m_230328_(_serverLevel, BlockPos.m_274561_(0, 53, 0), BlockPos.m_274561_(0, 53, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_serverLevel.f_46441_, 3);
					}
				}
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (_tpl != null)
							_tpl.m_230328_(_serverLevel, BlockPos.m_274561_(0, 80, 0), BlockPos.m_274561_(0, 80, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_serverLevel.f_46441_, 3);
					}
				}
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (_tpl != null)
							_tpl.m_230328_(_serverLevel, BlockPos.m_274561_(0, 107, 0), BlockPos.m_274561_(0, 107, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_serverLevel.f_46441_, 3);
					}
				}
				{
					if (world instanceof ServerLevel _serverLevel) {
						StructureTemplate _tpl = _serverLevel.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (_tpl != null)
							_tpl.m_230328_(_serverLevel, BlockPos.m_274561_(0, 134, 0), BlockPos.m_274561_(0, 134, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_serverLevel.f_46441_, 3);
					}
				}
			}
		}
	}
}
