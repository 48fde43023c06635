/*
 * Recomputes each player's danger level at the end of every player tick. A base level from map
 * variables (dangerLevelArhei in the arhei_dangerous dimension, dangerLevelGlobal elsewhere) is
 * combined by RadiationNoiseGenerator with the block position and a world seed. The result is
 * stored in the player's capability and synced.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.RadiationNoiseGenerator;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class DangerousParticlesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public entry without an event, for callers outside the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_() == null)
			return;
		// A null server, as on a client level, stops the update, so only server ticks write
		// dangerLevel.
		if (entity.m_9236_().m_7654_() == null)
			return;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:arhei_dangerous"))) {
			double _setval = SsmRebornModVariables.MapVariables.get(world).dangerLevelArhei;
			// Coordinates and the base level are cast to int, truncating toward zero, so x = -3.7
			// gives block x -3 and a base of 2.9 gives 2.
			double truesetval = RadiationNoiseGenerator.getRadLevelSpecialwithSeed(new BlockPos((int) entity.m_20185_(), (int) entity.m_20186_(), (int) entity.m_20189_()), (int) _setval, entity.m_9236_().m_7654_().m_129910_().m_246337_().m_245499_());
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dangerLevel = truesetval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			double _setval = SsmRebornModVariables.MapVariables.get(world).dangerLevelGlobal;
			double truesetval = RadiationNoiseGenerator.getRadLevelSpecialwithSeed(new BlockPos((int) entity.m_20185_(), (int) entity.m_20186_(), (int) entity.m_20189_()), (int) _setval, entity.m_9236_().m_7654_().m_129910_().m_246337_().m_245499_());
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dangerLevel = truesetval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
