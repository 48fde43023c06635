/*
 * Applies a time-pressure hazard each server tick to players and other living entities unless they
 * stand in a safe dimension or a stored safe region. Both tick handlers read shared settings and
 * region lists from saved data kept on one fixed level, so every dimension uses the same state.
 * They compute a danger level from noise at the entity's block position. Unsafe players are spared
 * only by draining a "charge" value on their chest item and otherwise take 1 damage per tick.
 * Unsafe non-player entities are removed with particles unless they are protected.
 */
package xox.labvorty.ssm_reborn.events;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

import xox.labvorty.ssm_reborn.data.SSMRebornNoise;
import xox.labvorty.ssm_reborn.data.storages.GlobalWorldData;
import xox.labvorty.ssm_reborn.data.storages.SafetyRegionsData;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

@Mod.EventBusSubscriber
public class TimePressureCalculation {

    /**
     * A dimension listed here is safe everywhere in it, whatever the stored regions say.
     */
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
            Entity entity, List<String> dimensions, List<Vector3f> locationOne, List<Vector3f> locationTwo
    ) {
        // Builds the "namespace:path" form so it can be matched against the stored region
        // dimensions and against SAFE_DIMENSIONS.
        String dimension = entity.m_9236_().m_46472_().m_135782_().m_135827_() + ":"
                + entity.m_9236_().m_46472_().m_135782_().m_135815_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        // The entity is tested as the one-block box at its block position, not its real hitbox, so
        // touching a region's edge block is enough to count as inside.
        AABB entityAABB = new AABB(BlockPos.m_274561_(x, y, z));
        // check if entity is in a safe region
        if (dimensions.contains(dimension)) {
            // The three lists are parallel: index i in dimensions pairs with index i in
            // locationOne and locationTwo, so both location lists must be at least as long as
            // dimensions.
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
                    // The corners may be given in any order; for example (10,0,5) and (0,64,-5)
                    // become min (0,0,-5) and max (10,64,5).
                    float minX = Math.min(locOneX, locTwoX);
                    float minY = Math.min(locOneY, locTwoY);
                    float minZ = Math.min(locOneZ, locTwoZ);
                    float maxX = Math.max(locOneX, locTwoX);
                    float maxY = Math.max(locOneY, locTwoY);
                    float maxZ = Math.max(locOneZ, locTwoZ);
                    AABB aabb = new AABB(minX, minY, minZ, maxX, maxY, maxZ);
                    // Returns on the first matching region; later entries for the same dimension
                    // are not checked.
                    if (aabb.m_82381_(entityAABB)) return true;
                }
            }
        }
        // Checked after the regions, though the result is the same either way since both paths
        // only return true.
        if (SAFE_DIMENSIONS.contains(dimension)) {
            return true;
        }
        return false;
    }

    /**
     * Determines if the entity is protected.
     * Armor stands are always protected. Any other entity has to be:
     * a living entity &&
     * have more than 60 heath &&
     * have the timeUnlinked tag.
     *
     * @param entity The entity to check.
     * @param dangerLevel The danger level in the area, currently unused.
     * @return whether the entity is protected.
     */
    private static boolean isEntityProtected(Entity entity, int dangerLevel) {
        // Armor stands are exempt before any health or tag check.
        if (entity instanceof ArmorStand) {
            return true;
        } else if (entity instanceof LivingEntity livingEntity) {
            // Health must be strictly above 60, and a missing "timeUnlinked" tag reads as false,
            // so ordinary mobs are never protected.
            if (!(entity instanceof ArmorStand)
                    && livingEntity.m_21223_() > 60
                    && livingEntity.getPersistentData().m_128471_("timeUnlinked")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determines if the player is protected. It checks for a charge on his chest item to decide if protected,
     * and stores the danger level in the player's variables.
     *
     * @param player The player to check.
     * @param dangerLevel The danger level of the area
     * @return whether the player is protected.
     */
    private static boolean isPlayerProtected(Player player, int dangerLevel) {
        ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);
        // The danger level is written and synced on every call, before the charge is read, so the
        // player sees it whether or not they end up protected.
        player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY)
                .ifPresent(given -> {
                    SSMRebornPlayerVariables.PlayerVariables capability = given;
                    capability.time_pressure = dangerLevel;
                    capability.syncData(player);
                });
        // A stack with no "charge" key reads as 0 and counts as unprotected.
        int charge = chestStack.m_41784_().m_128451_("charge");
        if (charge > 0) {
            // The drain is clamped at 0, so a last small charge still protects for one tick; for
            // example charge 5 at danger 8 becomes 0 and returns true, and the next tick deals
            // damage.
            chestStack.m_41784_().m_128405_("charge", Mth.m_14045_(charge - dangerLevel, 0, Integer.MAX_VALUE));
            return true;
        }
        return false;
    }

    /**
     * Event for when a player updates time pressure
     *
     * @param event The player tick event
     */
    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        // Handlers run only in the END phase so each player is processed once per tick.
        if (event == null || event.player == null) return;

        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            Level level = player.m_9236_();
            if (!level.m_5776_()) {
                MinecraftServer server = level.m_7654_();
                if (server != null) {
                    // Saved data is always taken from this one level, not the player's own, which
                    // is why regions can name any dimension.
                    ServerLevel dataLevel = server.m_129880_(Level.f_46428_);
                    if (dataLevel != null) {
                        GlobalWorldData data = getOrCreateWorldData(dataLevel);
                        SafetyRegionsData safetyRegions = getOrCreateSafetyRegionsData(dataLevel);
                        // The int casts truncate toward zero, so x = -0.7 gives block 0 rather
                        // than -1, and the two blocks either side of zero share noise input.
                        int dangerLevel = SSMRebornNoise.getNoiseValue(
                                new BlockPos((int) player.m_20185_(),
                                        (int) player.m_20186_(),
                                        (int) player.m_20189_()),
                                dataLevel.m_7328_(),
                                data.globalTimePressureLevel
                        );
                        // When pressure is off or the player is safe, the shown pressure is reset
                        // to 0; isPlayerProtected runs only on the other branch, so charge is
                        // drained only while exposed.
                        if (isEntitySafe(player, safetyRegions.dimension, safetyRegions.locationOne, safetyRegions.locationTwo) || !data.timePressureActive) {
                            player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given -> {
                                SSMRebornPlayerVariables.PlayerVariables capability = given;
                                capability.time_pressure = 0;
                                capability.syncData(player);
                            });
                        } else if (data.timePressureActive && !isPlayerProtected(player, dangerLevel)) {
                            // Unprotected exposed players take 1 damage of this type every tick.
                            player.m_6469_(new DamageSource(dataLevel.m_9598_()
                                    .m_175515_(Registries.f_268580_)
                                    .m_246971_(DamageTypes.f_286973_)), 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Event for when an entity updates time pressure
     *
     * @param event The living tick event
     */
    @SubscribeEvent
    public static void entityTick(LivingEvent.LivingTickEvent event) {
        // Players are skipped here and handled by playerTick.
        if (event == null || event.getEntity() == null) return;
        LivingEntity livingEntity = event.getEntity();
        Level level = livingEntity.m_9236_();
        if (!level.m_5776_()) {
            if (!(livingEntity instanceof Player) && !(livingEntity instanceof ServerPlayer)) {
                MinecraftServer server = level.m_7654_();
                if (server != null) {
                    // Uses the same fixed data level as playerTick so both handlers share the
                    // regions and the active flag.
                    ServerLevel dataLevel = server.m_129880_(Level.f_46428_);
                    if (dataLevel != null) {
                        GlobalWorldData data = getOrCreateWorldData(dataLevel);
                        SafetyRegionsData safetyRegions = getOrCreateSafetyRegionsData(dataLevel);
                        // Computed with the same position rule as playerTick, though
                        // isEntityProtected does not use the value.
                        int dangerLevel = SSMRebornNoise.getNoiseValue(
                                new BlockPos((int) livingEntity.m_20185_(),
                                        (int) livingEntity.m_20186_(),
                                        (int) livingEntity.m_20189_()),
                                dataLevel.m_7328_(),
                                data.globalTimePressureLevel
                        );
                        // The checks short-circuit in this order, so with pressure off the
                        // protection test is never reached.
                        if (!isEntitySafe(livingEntity, safetyRegions.dimension, safetyRegions.locationOne, safetyRegions.locationTwo) && data.timePressureActive &&
                                !isEntityProtected(livingEntity, dangerLevel)) {
                            // The entity is removed rather than damaged, so it has no death or
                            // drop handling here.
                            livingEntity.m_146870_();
                            if (level instanceof ServerLevel serverLevel) {
                                // Sends 10 particles at the entity's mid-height with 0.5 spread on
                                // each axis and 0.01 speed to the level's players.
                                serverLevel.m_8767_(
                                        ParticleTypes.f_123777_,
                                        livingEntity.m_20185_(),
                                        livingEntity.m_20186_() + livingEntity.m_20206_() / 2,
                                        livingEntity.m_20189_(),
                                        10,
                                        0.5,
                                        0.5,
                                        0.5,
                                        0.01
                                );
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Loads the stored data under this key, or creates and registers a new empty instance the
     * first time; non-server levels throw.
     */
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

    /**
     * Same pattern as getOrCreateWorldData, under its own key, so regions and global settings are
     * saved separately.
     */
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
