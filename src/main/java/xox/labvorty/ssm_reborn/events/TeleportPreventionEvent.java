/*
 * Cancels any dimension change by a living entity under FADING_SPARK, except travel into
 * ssm_reborn:prunus or into the dimension named by the entity's dimension_origin variable.
 */
package xox.labvorty.ssm_reborn.events;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;
import xox.labvorty.ssm_reborn.init.SSMRebornMobEffects;

@Mod.EventBusSubscriber
public class TeleportPreventionEvent {
	@SubscribeEvent
	public static void beforeTeleport(EntityTravelToDimensionEvent event) {
		if (event == null)
			return;
		if (event.getEntity() == null)
			return;
		Entity entity = event.getEntity();
		ResourceKey<Level> destianationDimension = event.getDimension();
			ResourceKey<Level> prunus = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus"));
			SSMRebornPlayerVariables.PlayerVariables playerVariables =
					entity.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SSMRebornPlayerVariables.PlayerVariables());
			// Built from the stored dimension_origin string, which comes from a fresh default
			// object when the entity has no capability.
			ResourceKey<Level> prunusDestination = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(playerVariables.dimension_origin));

		// Either exempt destination returns before any effect check, so a fading entity can still
		// reach them.
		if (destianationDimension == prunus || destianationDimension == prunusDestination) {
			return;
		}

		// Entities that are not living are never checked for the effect, so they always pass.
		if (event.getEntity() instanceof LivingEntity living) {
				if (living.m_21023_(SSMRebornMobEffects.FADING_SPARK.get())) {
					event.setCanceled(true);
				}
			}
		}
	}
