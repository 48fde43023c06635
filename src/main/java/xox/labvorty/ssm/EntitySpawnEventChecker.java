/*
 * Cancels natural mob spawns while a danger level is active, except where the entity counts as
 * safe. On every finalize-spawn event, init first points the static lists at the server's saved
 * safety regions and affected lines and worlds. It then runs isPlayerSafe on the spawning entity.
 * The static lists are state shared between the two methods, so isPlayerSafe reads whatever the
 * most recent event loaded.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class EntitySpawnEventChecker {
    /**
     * Parallel lists of safety boxes: index i pairs a dimension id with two opposite corners,
     * (x1,y1,z1) and (x2,y2,z2). updateCurrentData replaces them with the saved data's own list
     * objects, not copies.
     */
    static public List<String> dimension = new ArrayList<>();
    static public List<Double> x1 = new ArrayList<>();
    static public List<Double> y1 = new ArrayList<>();
    static public List<Double> z1 = new ArrayList<>();
    static public List<Double> x2 = new ArrayList<>();
    static public List<Double> y2 = new ArrayList<>();
    static public List<Double> z2 = new ArrayList<>();
    static public List<Integer> lines = new ArrayList<>();
    static public List<String> worlds = new ArrayList<>();


    static public void updateCurrentData(List<String> dim, List<Double> xl1, List<Double> yl1, List<Double> zl1, List<Double> xl2, List<Double> yl2, List<Double> zl2) {
        dimension = dim;
        x1 = xl1;
        y1 = yl1;
        z1 = zl1;
        x2 = xl2;
        y2 = yl2;
        z2 = zl2;
    }

    static public void updateLineWorldData(List<Integer> lin, List<String> wor) {
        lines = lin;
        worlds = wor;
    }

    /**
     * Works for any entity, not only players. Checks run in order: exempt dimensions, a line not
     * in lines, the certain-worlds-only flag with a world outside worlds, a TimeUnlinked
     * capability, then the box test. False comes back only when all of these fail.
     */
    static public boolean isPlayerSafe(Entity entity) {
        String playerDim = entity.m_9236_().m_46472_().m_135782_().m_135827_() + ":" + entity.m_9236_().m_46472_().m_135782_().m_135815_();
        double playerX = entity.m_20185_(), playerY = entity.m_20186_(), playerZ = entity.m_20189_();

        // Early exit for special dimensions
        if (playerDim.startsWith("ssm_reborn:time_wasteland") || playerDim.startsWith("ssm_reborn:synclyte") || playerDim.startsWith("ssm_reborn:synclyte_pocket_dimension")) {
            return true;
        }

        // Check if the dimension's line is not among the affected lines
        if (!lines.contains(ParallelSpacesUtil.getAltFromResourceLocation(entity.m_9236_().m_46472_().m_135782_()))) {
            return true;
        }

        // Check if only certain worlds are affected and if the player is not in one of them
        if (SsmRebornModVariables.MapVariables.get(entity.m_9236_()).OnlyCertainWorldInDangerTime && !worlds.contains(playerDim)) {
            return true;
        }

        // Check if the player is time unlinked
        if (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables()).TimeUnlinked) {
            return true;
        }

        // If no specific safe conditions are met, check the dimension for safe zones
        if (dimension.contains(playerDim)) {
            // Corners may be stored in either order, so min and max are taken per axis: corners
            // x1=10 and x2=-5 give -5 to 10, which contains x=0. Bounds are inclusive, and the
            // first matching box returns true.
            for (int i = 0; i < dimension.size(); i++) {
                if (dimension.get(i).equals(playerDim)) {
                    double minX = Math.min(x1.get(i), x2.get(i)), maxX = Math.max(x1.get(i), x2.get(i));
                    double minY = Math.min(y1.get(i), y2.get(i)), maxY = Math.max(y1.get(i), y2.get(i));
                    double minZ = Math.min(z1.get(i), z2.get(i)), maxZ = Math.max(z1.get(i), z2.get(i));

                    if (playerX >= minX && playerX <= maxX && playerY >= minY && playerY <= maxY && playerZ >= minZ && playerZ <= maxZ) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @SubscribeEvent // Event listener for when entity spawning is finalized
    public static void init(MobSpawnEvent.FinalizeSpawn event) {
        Entity entity = event.getEntity();
        MobSpawnType spawnType = event.getSpawnType();
        ServerLevelAccessor slaccessor = event.getLevel();
        ServerLevel serverLevel = slaccessor.m_6018_();
        double dtime = SsmRebornModVariables.MapVariables.get(event.getLevel()).dangerLevelGlobal;

        // Saved data is fetched and pushed into the static lists before the spawn-type filter, so
        // they are refreshed even for spawns that are never checked.
        SafetyRegions data = serverLevel.m_8895_().m_164861_(SafetyRegions::load, SafetyRegions::new, "ssm_safety_regions");
        updateCurrentData(data.dimension, data.x1, data.y1, data.z1, data.x2, data.y2, data.z2);

        DTimeDataStorage data1 = serverLevel.m_8895_().m_164861_(DTimeDataStorage::load, DTimeDataStorage::new, "dtime_data_storage");
        updateLineWorldData(data1.linesAffected, data1.worldsAffected);
        // Summoned, spawn egg, command, chunk generation, dispenser and bucket spawns always
        // proceed, so only the remaining spawn types can be cancelled.
        if (!(spawnType == MobSpawnType.MOB_SUMMONED) && !(spawnType == MobSpawnType.SPAWN_EGG) && !(spawnType == MobSpawnType.COMMAND) && !(spawnType == MobSpawnType.CHUNK_GENERATION) && !(spawnType == MobSpawnType.DISPENSER) && !(spawnType == MobSpawnType.BUCKET)) {
            if (entity instanceof LivingEntity livingEntity) {
                // Cancels only for non-player living entities, and only when dangerLevelGlobal is
                // above zero, isPlayerSafe is false, m_21233_() is at most 60 and the persistent
                // TimeUnlinked flag is unset.
                if (!(entity instanceof Player) && !(entity instanceof ServerPlayer) && dtime > 0 && !isPlayerSafe(entity) && !(livingEntity.m_21233_() > 60) && !(livingEntity.getPersistentData().m_128471_("TimeUnlinked"))) {
                    event.setSpawnCancelled(true);
                }
            }
        }
    }
}
