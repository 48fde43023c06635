/*
 * Builds the ssm_reborn dimensions once and keeps players in the prunus dimension at a fixed spot.
 * Every entity joining a level passes through onEntityJoin. While the saved PrunusInit flag is
 * false, the code places the prunus_main template and five prunus_ceiling layers into the prunus
 * level and sets three planet blocks in the world_void level. It then sets and syncs the flag so
 * later joins skip the build. In either case, a player whose current dimension is prunus is
 * teleported to 9, 2, 11.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class PrunusInitProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// One-time generation of the prunus structures and the planet blocks
		if (!(SsmRebornModVariables.MapVariables.get(world).PrunusInit)) {
			if (world instanceof ServerLevel _origLevel) {
				LevelAccessor _worldorig = world;
				// world is pointed at the prunus level so the placements below land there. If that
				// dimension is not loaded, the lookup gives null and nothing is placed. world is
				// restored afterwards because the flag update further down must use the level the
				// entity joined.
				world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus")));
				if (world != null) {
					if (world instanceof ServerLevel _serverworld) {
						// A template that cannot be found comes back null and is skipped.
						// Otherwise it is placed at the origin with no rotation or mirroring.
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_main"));
						if (template != null) {
							template.m_230328_(_serverworld, new BlockPos(0, 0, 0), new BlockPos(0, 0, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (template != null) {
							// The ceiling template is stamped five times at x 0, z 0, at y 26, 53,
							// 80, 107 and 134, each layer 27 blocks above the last.
							template.m_230328_(_serverworld, new BlockPos(0, 26, 0), new BlockPos(0, 26, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (template != null) {
							template.m_230328_(_serverworld, BlockPos.m_274561_(0, 53, 0), BlockPos.m_274561_(0, 53, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (template != null) {
							template.m_230328_(_serverworld, BlockPos.m_274561_(0, 80, 0), BlockPos.m_274561_(0, 80, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (template != null) {
							template.m_230328_(_serverworld, BlockPos.m_274561_(0, 107, 0), BlockPos.m_274561_(0, 107, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("ssm_reborn", "prunus_ceiling"));
						if (template != null) {
							template.m_230328_(_serverworld, BlockPos.m_274561_(0, 134, 0), BlockPos.m_274561_(0, 134, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
						}
					}
				}
				world = _worldorig;
			}
			if (world instanceof ServerLevel _origLevel) {
				LevelAccessor _worldorig = world;
				// Three planet blocks are set at y 128, each with one or two random coordinates
				// between 16 and 48. For example, a roll of 30 puts the overworld planet at 30,
				// 128, 0. The misr planet always keeps x 0, and the cold planet gets both a random
				// x and a random z.
				world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:world_void")));
				if (world != null) {
					world.m_7731_(new BlockPos(Mth.m_216271_(RandomSource.m_216327_(), 16, 48), 128, 0), ((Block) SsmRebornModBlocks.OVERWORLD_PLANET.get()).m_49966_(), 3);
					world.m_7731_(new BlockPos(Mth.m_216271_(RandomSource.m_216327_(), 16, 48), 128, Mth.m_216271_(RandomSource.m_216327_(), 16, 48)), ((Block) SsmRebornModBlocks.COLD_PLANET.get()).m_49966_(), 3);
					world.m_7731_(new BlockPos(0, 128, Mth.m_216271_(RandomSource.m_216327_(), 16, 48)), ((Block) SsmRebornModBlocks.MISR_PLANET.get()).m_49966_(), 3);
				}
				world = _worldorig;
			}
			{
				boolean _setval = true;
				// The flag is set only after both builds and then synced, so every later join
				// takes the else branch and skips the build.
				SsmRebornModVariables.MapVariables.get(world).PrunusInit = _setval;
				SsmRebornModVariables.MapVariables.get(world).syncData(world);
			}
			// The dimension check uses the entity's own level, not world. The teleport keeps the
			// player's current yaw and pitch, and for a server player it also sends the new
			// position over the connection.
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"))) {
				if ((entity instanceof ServerPlayer || entity instanceof Player)) {
					Entity _ent = (entity);
					_ent.m_6021_(9, 2, 11);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(9, 2, 11, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		} else {
			// Same teleport as above, for joins that happen after the build is done.
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"))) {
				if ((entity instanceof ServerPlayer || entity instanceof Player)) {
					Entity _ent = (entity);
					_ent.m_6021_(9, 2, 11);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(9, 2, 11, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
