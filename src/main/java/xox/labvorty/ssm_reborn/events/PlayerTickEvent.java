/*
 * Advances a charged spark jump at the end of each player tick and, once the charge reaches 200,
 * moves the player to the ssm_reborn:interworld level at (0, 128, 0). Decisions read one snapshot
 * of the player's capability variables, while every change goes through the live capability and is
 * synced with syncData. Wearing either Interworlder mask makes charging free and the finished jump
 * unconditional. Without a mask, each charging tick costs 0.001 spark power, and the finished jump
 * also needs power above 0.3 and neither the FADING_SPARK nor the SPARK_ANOMALY effect. Particles
 * and the dimension change happen only when the level is a ServerLevel.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;
import xox.labvorty.ssm_reborn.init.SSMRebornParticleOptions;
import xox.labvorty.ssm_reborn.items.fires.InterworlderMaskColorableItem;
import xox.labvorty.ssm_reborn.items.fires.InterworlderMaskItem;

@Mod.EventBusSubscriber
public class PlayerTickEvent {

	/**
	 * When the server has no level under this key, a finished jump still clears the charge but
	 * moves nobody.
	 */
	private static final ResourceKey<Level> INTERWORLD = ResourceKey.m_135785_(Registries.f_256858_,
			new ResourceLocation("ssm_reborn:interworld"));

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event == null || event.player == null)
			return;
		if (event.phase == TickEvent.Phase.END) {

			Player player = event.player;
			Level level = player.m_9236_();
			boolean mask = false;

			if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof InterworlderMaskItem
					|| player.m_6844_(EquipmentSlot.HEAD)
							.m_41720_() instanceof InterworlderMaskColorableItem) {
				mask = true;
			}
			// If the capability is missing, this is a fresh default, so the checks read defaults
			// and the ifPresent writes below do nothing.
			SSMRebornPlayerVariables.PlayerVariables playerVariables = player
					.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SSMRebornPlayerVariables.PlayerVariables());

			if (playerVariables.spark_charging) {
				if (mask) {
					// Checked on the snapshot, so the charge climbs from 0 to 200 over 200 ticks
					// and the jump fires on the following tick.
					if (playerVariables.spark_charge < 200) {
						player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.spark_charge++;
							capability.syncData(player);
						});
						if (level instanceof ServerLevel serverLevel) {
							// One particle per charging tick; finishing uses the same spot with
							// 50.
							serverLevel.m_8767_(SSMRebornParticleOptions.SPARK_PARTICLE.get(),
									player.m_20185_(), player.m_20186_() + (player.m_20206_() / 3F) * 2F, player.m_20189_(), 1, 0.1, 0.1, 0.1, 0.1);
						}
					} else {
						if (level instanceof ServerLevel serverLevel) {
							serverLevel.m_8767_(SSMRebornParticleOptions.SPARK_PARTICLE.get(),
									player.m_20185_(), player.m_20186_() + (player.m_20206_() / 3F) * 2F, player.m_20189_(), 50, 0.1, 0.1, 0.1, 0.1);
							MinecraftServer server = serverLevel.m_7654_();
							ServerLevel interworldLevel = server.m_129880_(INTERWORLD);
							if (interworldLevel != null && player instanceof ServerPlayer serverPlayer) {
								serverPlayer.m_8999_(interworldLevel, 0.0D, 128.0D, 0.0D, 0.0F, 0.0F);
							}
						}
						player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.spark_charge = 0;
							capability.spark_charging = false;
							capability.syncData(player);
						});
					}
				} else {
					if (playerVariables.spark_charge < 200) {
						// A tick charges only if paying 0.001 leaves power above zero: power
						// 0.0015 pays once to 0.0005, then the next tick abandons the charge.
						if (playerVariables.spark_power - 0.001 > 0.0) {
							player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.spark_charge++;
								capability.spark_power = capability.spark_power - 0.001;
								capability.syncData(player);
							});
							if (level instanceof ServerLevel serverLevel) {
								serverLevel.m_8767_(SSMRebornParticleOptions.SPARK_PARTICLE.get(),
										player.m_20185_(), player.m_20186_() + (player.m_20206_() / 3F) * 2F, player.m_20189_(), 1, 0.1, 0.1, 0.1, 0.1);
							}
						} else {
							player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.spark_charging = false;
								capability.spark_charge = 0;
								capability.syncData(player);
							});
						}
					} else {
						// The 0.3 is only checked, not spent. Since 200 charging ticks have
						// already drained 0.2 and SparkEvents adds nothing while spark_charging is
						// set, a maskless jump needs a starting power a little above 0.5.
						if (playerVariables.spark_power - 0.3 > 0.0 && !player.m_21023_(SSMRebornMobEffects.FADING_SPARK.get()) && !player.m_21023_(SSMRebornMobEffects.SPARK_ANOMALY.get())) {

							player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.spark_charging = false;
								capability.spark_charge = 0;
								capability.syncData(player);
							});
							if (level instanceof ServerLevel serverLevel) {
								serverLevel.m_8767_(SSMRebornParticleOptions.SPARK_PARTICLE.get(),
										player.m_20185_(), player.m_20186_() + (player.m_20206_() / 3F) * 2F, player.m_20189_(), 50, 0.1, 0.1, 0.1, 0.1);
								MinecraftServer server = serverLevel.m_7654_();
								ServerLevel interworldLevel = server.m_129880_(INTERWORLD);
								if (interworldLevel != null && player instanceof ServerPlayer serverPlayer) {
									serverPlayer.m_8999_(interworldLevel, 0.0D, 128.0D, 0.0D, 0.0F, 0.0F);
								}
							}
						} else {
							// Low power or either effect ends the charge as success does, but with
							// SPARK_FAILED particles and no teleport.
							player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.spark_charging = false;
								capability.spark_charge = 0;
								capability.syncData(player);
							});
							if (level instanceof ServerLevel serverLevel) {
								serverLevel.m_8767_(SSMRebornParticleOptions.SPARK_FAILED_PARTICLE.get(),
										player.m_20185_(), player.m_20186_() + (player.m_20206_() / 3F) * 2F, player.m_20189_(), 50, 0.1, 0.1, 0.1, 0.1);
							}
						}
					}
				}
			}
		}
	}
}
