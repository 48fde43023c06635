/*
 * Listens to server chat and, when a player in the ssm_reborn:prunus dimension sends exactly
 * "malus", sends them back to a dimension and position saved in their player-variables capability.
 * canPrunus is set on at once, the saved PrunusDim and coordinates are read, and a task queued
 * with delay 20 changes dimension and sets the position. A second task with delay 60 turns
 * canPrunus off again. The saved values are then wiped in the same call, so an empty PrunusDim
 * means there is no return point and blocks repeat triggers.
 */
package xox.labvorty.ssm.procedures;

import javax.annotation.Nullable;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.SsmRebornModVariables;

@Mod.EventBusSubscriber
public class MalusWProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// Passes the player's own level and the raw message text.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers without an event; it passes null in its place.
	 */
	public static void execute(LevelAccessor world, Entity entity, String text) {
		execute(null, world, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		// Goes on only when the entity's current dimension key equals the one built for
		// ssm_reborn:prunus and the text is exactly "malus", case and spaces included.
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ssm_reborn:prunus")))
				&& ((text).equals("malus"))) {
			// An empty saved dimension means nothing is stored, so the method stops; if the
			// capability is absent, a fresh PlayerVariables is read instead.
			if ("".equals((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).PrunusDim))
				return;
			ResourceKey<Level> destinationType2;
			boolean canPrunus = true;
			// canPrunus is set to true and synced before either queued task runs.
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canPrunus = canPrunus;
				capability.syncPlayerVariables(entity);
			});
			destinationType2 = ResourceKey.m_135785_(Registries.f_256858_,
					new ResourceLocation((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SsmRebornModVariables.PlayerVariables())).PrunusDim));
			// The coordinates are copied into locals, because the queued lambda must use these
			// copies: the stored fields are zeroed at the end of this call.
			double telX = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).PrunusX;
			double telY = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).PrunusY;
			double telZ = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).PrunusZ;
			SSMRebornMod.queueServerWork(20, () -> {
				if (entity instanceof ServerPlayer _serverPlayer) {
					if (!_serverPlayer.m_9236_().m_5776_()) {
						{
							ResourceKey<Level> dimTypeOf = _serverPlayer.m_9236_().m_46472_();
							ResourceKey<Level> dimTypeTo = destinationType2;
							// This return ends the whole task, so a player already in the
							// destination dimension also skips the position update below.
							if (dimTypeOf == dimTypeTo) {
								return;
							}
							// If the server has no level for the saved key, the dimension change
							// is skipped but the position is still set.
							ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType2);
							if (nextLevel != null) {
								_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(),
										_serverPlayer.m_146909_());
								// After the move, the client gets the player's abilities and each
								// active effect again.
								_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
								for (MobEffectInstance effect : _serverPlayer.m_21220_())
									_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), effect));
								_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					}
				}
				// Runs for any entity, not only server players; for a ServerPlayer the connection
				// also gets the new position with the current rotation.
				Entity ent = entity;
				ent.m_6021_(telX, telY, telZ);
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(telX, telY, telZ, ent.m_146908_(), ent.m_146909_());
			});
			// Queued with delay 60, against 20 for the move, to set canPrunus back to false.
			SSMRebornMod.queueServerWork(60, () -> {
				boolean _setval = false;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.canPrunus = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
			{
				// Each field is reset in its own ifPresent, so the capability syncs once per
				// field; afterwards PrunusDim is empty and a repeated "malus" stops at the check
				// above.
				double _setval = 0;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PrunusX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PrunusY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PrunusZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PrunusDim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
