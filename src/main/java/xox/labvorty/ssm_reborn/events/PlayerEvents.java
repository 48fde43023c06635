/*
 * Turns chat messages into dimension travel: a message containing "prunus" records the sender's
 * dimension and coordinates in their player-variables capability and teleports them into the
 * prunus dimension, and a message containing "malus" sent from inside prunus sends them back to
 * that recorded spot. Both handlers react to ServerChatEvent, spawn a burst of red particles at
 * the departure point and, after the teleport, resend abilities, effects and a level event to the
 * client. The saved origin is the only state the two handlers share, so "malus" depends on an
 * earlier "prunus". After the return trip the origin is cleared, and an origin level that cannot
 * be found sends the player to the overworld spawn instead.
 */
package xox.labvorty.ssm_reborn.events;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;
import xox.labvorty.ssm_reborn.particles.options.ColorableParticleOptions;

@Mod.EventBusSubscriber
public class PlayerEvents {

    /**
     * Dimensions in which the prunus trigger is ignored, so a player already in prunus cannot
     * overwrite their saved origin.
     */
    private static final List<ResourceKey<Level>> RESTRICTED_ENTRY_DIMENSIONS = List.of(
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"))
    );
    /**
     * Same key as the list entry; playerChatMalus compares against it by identity.
     */
    private static final ResourceKey<Level> prunus = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"));

    @SubscribeEvent
    public static void playerChatPrunus(ServerChatEvent event) {
        if (event == null || event.getPlayer() == null || event.getMessage() == null)
            return;
        ServerPlayer serverPlayer = event.getPlayer();
        Level serverPlayerLevel = serverPlayer.m_9236_();
        ResourceKey<Level> dimension = serverPlayer.m_9236_().m_46472_();
        String text = event.getRawText();

        // The message is ignored when the player is in a restricted dimension, has the spark
        // anomaly effect, or the level reports client side.
        if (RESTRICTED_ENTRY_DIMENSIONS.contains(dimension) || serverPlayer.m_21023_(SSMRebornMobEffects.SPARK_ANOMALY.get()) || serverPlayer.m_9236_().f_46443_)
            return;

        // Matches anywhere in the message and ignores case, so "my PRUNUS tree" also triggers
        // travel.
        if (text.toLowerCase().contains("prunus")) {
            // save the data for later
            serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                // Save the origin information of the user
                capability.dimension_origin = serverPlayer.m_9236_().m_46472_().m_135782_().m_135827_() + ":" + serverPlayer.m_9236_().m_46472_().m_135782_().m_135815_();
                capability.x_origin = serverPlayer.m_20185_();
                capability.y_origin = serverPlayer.m_20186_();
                capability.z_origin = serverPlayer.m_20189_();
                capability.syncData(serverPlayer);
            });
            SSMRebornMod.LOGGER.info("Player travelling from: " + serverPlayer.m_9236_().m_46472_().m_135782_().m_135827_() + ":" + serverPlayer.m_9236_().m_46472_().m_135782_().m_135815_() + " With location: " + serverPlayer.m_20185_() + " " + serverPlayer.m_20186_() + " " + serverPlayer.m_20189_());

            // If the prunus level is not available, the origin is still saved above but the player
            // stays where they are.
            ServerLevel prunusLevel = serverPlayer.f_8924_.m_129880_(prunus);
            if (prunusLevel != null) {
                // Send particles
                if (serverPlayerLevel instanceof ServerLevel serverPlayerServerLevel) {
                    // Spawns 100 red particles at the player's mid-height in the departure level,
                    // before the teleport moves them away.
                    serverPlayerServerLevel.m_8767_(new ColorableParticleOptions(new Vector3f(1, 0, 0)), serverPlayer.m_20185_(), serverPlayer.m_20186_() + serverPlayer.m_20206_() / 2, serverPlayer.m_20189_(), 100, 0.1, 0.1, 0.1, 0.1);
                }

                serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
                // The arrival point is fixed at x 0, y 67, z 0 with zero yaw and pitch, which lies
                // in region r.0.0 preloaded at login.
                serverPlayer.m_8999_(prunusLevel, 0, 67, 0, 0, 0);
                // Abilities and every active effect are resent after the dimension change so that
                // the client's copy matches the server's.
                serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(serverPlayer.m_150110_()));
                for (MobEffectInstance mobEffectInstance : serverPlayer.m_21220_())
                    serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(serverPlayer.m_19879_(), mobEffectInstance));
                serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
            }
        }
    }

    @SubscribeEvent
    public static void playerChatMalus(ServerChatEvent event) {
        if (event == null || event.getPlayer() == null || event.getMessage() == null)
            return;
        ServerPlayer serverPlayer = event.getPlayer();
        Level serverPlayerLevel = serverPlayer.m_9236_();
        ResourceKey<Level> dimension = serverPlayer.m_9236_().m_46472_();
        String text = event.getRawText();

        // ResourceKey.create interns its keys, so identity comparison matches the level's key for
        // the same dimension.
        if (dimension != prunus)
            return;

        if (text.toLowerCase().contains("malus")) {
            // Falls back to a fresh PlayerVariables when the capability is absent, so the reads
            // below always have an object to read from.
            SSMRebornPlayerVariables.PlayerVariables playerVariables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new SSMRebornPlayerVariables.PlayerVariables());

            // Retrieve the origin information
            String dimension_origin = playerVariables.dimension_origin;
            double x_origin = playerVariables.x_origin;
            double y_origin = playerVariables.y_origin;
            double z_origin = playerVariables.z_origin;

            // Move the player using the origin information
            ResourceKey<Level> origin_dimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension_origin));
            ServerLevel serverLevel = serverPlayer.f_8924_.m_129880_(origin_dimension);
            if (serverPlayerLevel instanceof ServerLevel serverPlayerServerLevel) {
                serverPlayerServerLevel.m_8767_(new ColorableParticleOptions(new Vector3f(1, 0, 0)), serverPlayer.m_20185_(), serverPlayer.m_20186_() + serverPlayer.m_20206_() / 2, serverPlayer.m_20189_(), 100, 0.1, 0.1, 0.1, 0.1);
            }
            if (serverLevel != null) {
                serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
                serverPlayer.m_8999_(serverLevel, x_origin, y_origin, z_origin, 0, 0);
                serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(serverPlayer.m_150110_()));
                for (MobEffectInstance mobEffectInstance : serverPlayer.m_21220_())
                    serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(serverPlayer.m_19879_(), mobEffectInstance));
                serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
            } else {
                serverLevel = serverPlayer.f_8924_.m_129880_(Level.f_46428_);
                serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
                // Uses the player's own respawn position if they have one, otherwise the
                // overworld's shared spawn coordinates from its level data.
                BlockPos respawn = serverPlayer.m_8961_() != null ? serverPlayer.m_8961_() : new BlockPos(serverLevel.m_6106_().m_6789_(), serverLevel.m_6106_().m_6527_(), serverLevel.m_6106_().m_6526_());
                serverPlayer.m_8999_(serverLevel, respawn.m_123341_(), respawn.m_123342_(), respawn.m_123343_(), 0, 0);
                serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(serverPlayer.m_150110_()));
                for (MobEffectInstance mobEffectInstance : serverPlayer.m_21220_())
                    serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(serverPlayer.m_19879_(), mobEffectInstance));
                serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                SSMRebornMod.LOGGER.warn("Prunus data was incorrect, safely sending player to Overworld!");
            }
            // Queues a delayed reset of the saved origin so that a later "malus" finds no stale
            // location to reuse.
            SSMRebornMod.queueServerWork(20, () -> {
                serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.dimension_origin = "";
                    capability.x_origin = 0.0D;
                    capability.y_origin = 0.0D;
                    capability.z_origin = 0.0D;
                    capability.syncData(serverPlayer);
                });
            });
        }
    }

}
