/*
 * Runs a per-tick charge-up for players and, when it finishes, sends them to the
 * ssm_reborn:world_void dimension. The Forge player tick hook passes each end-of-tick to execute.
 * Execute reads and writes the per-player variables capability that the key procedures also use:
 * SparkCharging switches charging on, SparkCharge counts ticks, PlayerSparkPower pays the cost,
 * and IsTeleporting is cleared together with SparkCharging. While charging, each call adds one to
 * SparkCharge, drains power and emits a particle; at 200 the jump either succeeds or fails, and
 * both outcomes turn charging off. While charging is off, SparkCharge is set to zero every tick,
 * so each new charge starts from 0.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.init.SsmRebornModParticleTypes;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class SparkChargeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player tick advances the charge once rather than
		// once per phase.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), entity);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, reads fall back to a fresh PlayerVariables with default
		// values, and every ifPresent write is skipped, so such an entity never changes.
		if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkCharging) {
			{
				// The new value is computed from a read taken before the write; each field update
				// in this method calls syncPlayerVariables on its own.
				double _setval = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkCharge + 1;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SparkCharge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wearing a head item in the ssm_reborn:interworlder_mask tag waives the 1000-per-tick
			// cost; without it, a 200-tick charge drains 200 × 1000 = 200000 power before the
			// check below.
			if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("ssm_reborn:interworlder_mask")))))) {
				{
					double _setval = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower - 1000;
					entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSparkPower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (SsmRebornModParticleTypes.YELLOW_PARTICLE.get()), x, y + (entity.getBbHeight() / 2F), z, 1, 0.1, 0.1, 0.1, 0.1);
			// SparkCharge is raised before this test, so the test passes on the 200th charging
			// tick, and the power value already includes that tick's drain.
			if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkCharge >= 200) {
				// The jump succeeds only outside world_void and prunus, without the SPARK_ANOMALY
				// or FADING_SPARK effect, outside mindscape, dream and time_wasteland, and with
				// more than 300000 power left. Example without the mask: starting at 500000, 200
				// ticks leave exactly 300000, which is not above 300000, so the jump fails;
				// starting at 600000 leaves 400000, which passes, and the further 300000 charge
				// ends at 100000.
				if (entity.level().dimension() != ResourceKey.create(Registries.DIMENSION, new ResourceLocation("ssm_reborn:world_void"))
						&& entity.level().dimension() != ResourceKey.create(Registries.DIMENSION, new ResourceLocation("ssm_reborn:prunus"))
						&& !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SsmRebornModMobEffects.SPARK_ANOMALY.get()) : false) || (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SsmRebornModMobEffects.FADING_SPARK.get()) : false)
								|| (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("ssm_reborn:mindscape"))
								|| entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("ssm_reborn:dream"))
								|| entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("ssm_reborn:time_wasteland"))))
						&& (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower > 300000) {
					// Success shows a burst of 100 yellow particles instead of the single particle
					// sent each tick.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SsmRebornModParticleTypes.YELLOW_PARTICLE.get()), x, y + (entity.getBbHeight() / 2F), z, 100, 0.1, 0.1, 0.1, 0.1);
					if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("ssm_reborn:interworlder_mask")))))) {
						{
							double _setval = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower - 300000;
							entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerSparkPower = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The teleport is deferred through queueServerWork with a delay of 20, so the
					// two flags below are cleared before it runs; the task checks again, at run
					// time, that the entity is a server-side player.
					SSMRebornMod.queueServerWork(20, () -> {
						if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
							ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("ssm_reborn:world_void"));
							// The move is skipped if the player is already in world_void when the
							// task runs, and also if the server has no such level.
							if (_player.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _player.server.getLevel(destinationType);
							if (nextLevel != null) {
								// The player keeps the same coordinates and rotation in the new
								// dimension; around the move the client is told chunk loading is
								// starting, and afterwards its abilities and every active effect
								// are resent and a level event is played.
								_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.LEVEL_CHUNKS_LOAD_START, 0));
								_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
								_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
								for (MobEffectInstance _effectinstance : _player.getActiveEffects())
									_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
								_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					});
					{
						// Clearing SparkCharging sends the next tick into the outer else branch,
						// which resets SparkCharge to 0, so a finished charge cannot trigger
						// again.
						boolean _setval = false;
						entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SparkCharging = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsTeleporting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Failure shows 100 particles of the failed type and, like success, stops
					// charging; the power drained during the charge is not given back.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (SsmRebornModParticleTypes.YELLOW_PARTICLE_FAILED.get()), x, y + (entity.getBbHeight() / 2F), z, 100, 0.1, 0.1, 0.1, 0.1);
					{
						boolean _setval = false;
						entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SparkCharging = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsTeleporting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			{
				// This runs on every tick while charging is off, so an interrupted charge restarts
				// from zero and IsTeleporting stays false.
				double _setval = 0;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SparkCharge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsTeleporting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
