/*
 * Recomputes, at the end of each player tick, a per-tick spark power change from the dimension's
 * configured charge, reduced by skintonite in the inventory, and then punishes a depleted spark.
 * The change applies only while no jump is charging. A positive charge raises power up to
 * max_spark_power with a floor of -0.12, while a zero or negative one lowers it with no floor.
 * After reloading the variables, a dimension flagged by getDimmableData deals infinite spark
 * damage once power reaches -0.12, and any other dimension gives FADING_SPARK as soon as power is
 * at or below zero.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.data.configs.SparkPowerConfig;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteChunkItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteCrystalItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteFacetedItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteFragmentItem;
import xox.labvorty.ssm_reborn.items.skintonite.SkintoniteGrainItem;

@Mod.EventBusSubscriber
public class SparkEvents {
	
	@SubscribeEvent
	public static void tickSpark(TickEvent.PlayerTickEvent event) {
		if (event == null || event.player == null)
			return;
		if (event.phase == TickEvent.Phase.END) {
			Player player = event.player;

				SSMRebornPlayerVariables.PlayerVariables playerVariables =
						player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SSMRebornPlayerVariables.PlayerVariables());

			double chargeIndex = SparkPowerConfig.getSparkPower(player.m_9236_().m_46472_().m_135782_().toString());

			boolean killableSpace = SparkPowerConfig.getDimmableData(player.m_9236_().m_46472_().m_135782_().toString());
				Inventory inventory = player.m_150109_();

				// Skintonite carried in the inventory drains the dimension's charge
				for (ItemStack itemstack : inventory.f_35974_) {
					// Per-item weights grow ninefold from grain to crystal, and faceted weighs
					// eight crystals; multiplied by the stack count, ten grains remove 0.05.
					// PROTECTIVE_SUIT_UNARMORED weighs as a fragment.
					if (itemstack.m_41720_() instanceof SkintoniteGrainItem ||
							itemstack.m_41720_() == SSMRebornItems.RAW_SKINTONITE_GRAIN.get()) {
						chargeIndex -= 0.005 * itemstack.m_41613_();
					} else if (itemstack.m_41720_() instanceof SkintoniteFragmentItem ||
							itemstack.m_41720_() == SSMRebornItems.RAW_SKINTONITE_FRAGMENT.get() ||
							itemstack.m_41720_() == SSMRebornItems.PROTECTIVE_SUIT_UNARMORED.get()) {
						chargeIndex -= 0.045 * itemstack.m_41613_();
					} else if (itemstack.m_41720_() instanceof SkintoniteChunkItem ||
							itemstack.m_41720_() == SSMRebornItems.RAW_SKINTONITE_CHUNK.get()) {
						chargeIndex -= 0.405 * itemstack.m_41613_();
					} else if (itemstack.m_41720_() instanceof SkintoniteCrystalItem ||
							itemstack.m_41720_() == SSMRebornItems.RAW_SKINTONITE_CRYSTAL.get()) {
						chargeIndex -= 3.645 * itemstack.m_41613_();
					} else if (itemstack.m_41720_() instanceof SkintoniteFacetedItem) {
						chargeIndex -= 29.16 * itemstack.m_41613_();
					}
				}
				// Example: an index of 1.0 with one chunk carried gives (1.0 - 0.405) × 0.0001 =
				// 0.0000595 per tick.
				double sparkPower = 0.0001 * chargeIndex;
				// Power does not change here while a jump charges; PlayerTickEvent drains it then.
				if (!playerVariables.spark_charging) {
				if(chargeIndex > 0f) {
					if(playerVariables.spark_power < playerVariables.max_spark_power) {
					player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spark_power =
										Mth.m_14008_(capability.spark_power + sparkPower, -0.12, capability.max_spark_power);
						capability.syncData(player);
					});
					}
				} else {
					// Unlike the clamped path, a zero or negative index lowers power with no
					// floor.
					player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spark_power = capability.spark_power + sparkPower;
						capability.syncData(player);
					});
				}
				}
			// Re-read so the checks see this tick's update rather than the earlier snapshot.
			playerVariables = player.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SSMRebornPlayerVariables.PlayerVariables());
			if (killableSpace ) {
				if (playerVariables.spark_power <= -0.12) {
					// Infinite damage of the ssm_reborn:spark_damage type, attempted every tick
					// that power stays at or below -0.12.
					player.m_6469_(new DamageSource(event.player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("ssm_reborn:spark_damage")))), Float.POSITIVE_INFINITY);
				}
			} else {
				if (playerVariables.spark_power <= 0f) {
					// Lasts 12000 ticks at amplifier 0, not ambient and without visible particles,
					// and is reapplied each tick that power is not positive; PlayerTickEvent and
					// TeleportPreventionEvent both block on this effect.
					MobEffectInstance sparkEffect = new MobEffectInstance(SSMRebornMobEffects.FADING_SPARK.get(), 12000, 0, false, false);
					player.m_7292_(sparkEffect);
				}
			}
			}

	}
}
