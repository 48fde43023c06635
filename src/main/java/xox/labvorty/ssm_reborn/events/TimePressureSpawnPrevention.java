package xox.labvorty.ssm_reborn.events;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

import xox.labvorty.ssm_reborn.data.storages.GlobalWorldData;
import xox.labvorty.ssm_reborn.data.storages.SafetyRegionsData;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TimePressureSpawnPrevention {
    private static final List<String> SAFE_DIMENSIONS = List.of(
        "ssm_reborn:synclyte"
    );

    /**
     * Checks if an entity is in a safe dimension or within a safe region.
     *
     * @param entity The entity to check.
     * @param dimensions List of dimension identifiers.
     * @param locationOne List of defining vertices.
     * @param locationTwo List of second defining vertices.
     * @return true if the entity is in a safe location, false otherwise.
     */
    private static boolean isEntitySafe(
            Entity entity, List<String> dimensions,
            List<Vector3f> locationOne, List<Vector3f> locationTwo
    ) {
        String dimension = entity.m_9236_().m_46472_().m_135782_().m_135827_() + ":"
                + entity.m_9236_().m_46472_().m_135782_().m_135815_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        AABB entityAABB = new AABB(BlockPos.m_274561_(x, y, z));
        // check if entity is in a safe region
        if (dimensions.contains(dimension)) {
            for (int i = 0; i < dimensions.size(); i++) {
                if (dimensions.get(i).equals(dimension)) {
                    Vector3f locOne = locationOne.get(i);
                    Vector3f locTwo = locationTwo.get(i);
                    float locOneX = locOne.x();
                    float locOneY = locOne.y();
                    float locOneZ = locOne.z();
                    float locTwoX = locTwo.x();
                    float locTwoY = locTwo.y();
                    float locTwoZ = locTwo.z();
                    float minX = Math.min(locOneX, locTwoX);
                    float minY = Math.min(locOneY, locTwoY);
                    float minZ = Math.min(locOneZ, locTwoZ);
                    float maxX = Math.max(locOneX, locTwoX);
                    float maxY = Math.max(locOneY, locTwoY);
                    float maxZ = Math.max(locOneZ, locTwoZ);
                    AABB aabb = new AABB(minX, minY, minZ, maxX, maxY, maxZ);
                    if (aabb.m_82381_(entityAABB)) return true;
                }
            }
        }
        // check if entity is in a safe dimension
        if (SAFE_DIMENSIONS.contains(dimension)) {
            return true;
        }
        return false;
    }

    /**
     * Determines if the entity is protected.
     * An entity is not protected only if it is:
     * a living entity, that isn't a player or an armor stand &&
     * have more than 60 heath &&
     * doesn't have timeUnlinked tag.
     *
     * @param entity The entity to check.
     * @return whether the entity is protected.
     */
    private static boolean isEntityProtected(Entity entity) {
        if (entity instanceof Player) {
            return true;
        } else if (entity instanceof LivingEntity livingEntity) {
            if (entity instanceof ArmorStand
                    || !(livingEntity.m_21223_() > 60)
                    || livingEntity.getPersistentData().m_128471_("timeUnlinked")) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Cancels the spawn of the entity if it is exposed to time pressure.
     *
     * @param event the FinalizeSpawn event
     */
    @SubscribeEvent
    public static void entitySpawns(MobSpawnEvent.FinalizeSpawn event) {
        Mob entity = event.getEntity();
        MobSpawnType spawnType = event.getSpawnType();
        ServerLevelAccessor serverLevelAccessor = event.getLevel();
        ServerLevel serverLevel = serverLevelAccessor.m_6018_();
        GlobalWorldData data = getOrCreateWorldData(serverLevel.m_7654_().m_129783_());
        SafetyRegionsData safetyRegions = getOrCreateSafetyRegionsData(serverLevel.m_7654_().m_129783_());
        if (spawnType == MobSpawnType.MOB_SUMMONED
                || spawnType == MobSpawnType.SPAWN_EGG
                || spawnType == MobSpawnType.COMMAND
                || spawnType == MobSpawnType.CHUNK_GENERATION
                || spawnType == MobSpawnType.DISPENSER
                || spawnType == MobSpawnType.BUCKET) {
            return;
        }
        if (data.timePressureActive && !isEntitySafe(entity, safetyRegions.dimension, safetyRegions.locationOne, safetyRegions.locationTwo)
                && !isEntityProtected(entity)) {
            event.setSpawnCancelled(true);
        }
    }
    public static GlobalWorldData getOrCreateWorldData(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            return serverLevel.m_8895_().m_164861_(
                    GlobalWorldData::load,
                    GlobalWorldData::new,
                    "ssm_reborn_global_world_data");
        } else {
            throw new IllegalStateException("This data can only be accessed on server!");
        }
    }

    public static SafetyRegionsData getOrCreateSafetyRegionsData(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            return serverLevel.m_8895_().m_164861_(
                    SafetyRegionsData::load,
                    SafetyRegionsData::new,
                    "ssm_reborn_safety_regions_data");
        } else {
            throw new IllegalStateException("This data can only be accessed on server!");
        }
    }
}
