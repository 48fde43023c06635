/*
 * Sends a player to the dimension keyed by Level.f_46428_ and then re-places them at the
 * coordinates computed in the queued task, while the capability flag canPrunus is held true around
 * the move. The flag is set at once, the move is queued through SSMRebornMod.queueServerWork with
 * delay 20 and the reset with delay 60, so the flag stays true from the call until after the move
 * has run.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class OverworldPlanetSProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			// If the entity has no such capability, ifPresent skips the body and neither the flag
			// nor the sync happens.
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canPrunus = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		SSMRebornMod.queueServerWork(20, () -> {
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ResourceKey<Level> originType = (_player.m_9236_()).m_46472_();
				// This return leaves the whole queued lambda, so a player already in the
				// destination dimension is also not re-placed by the block below.
				if (originType == destinationType)
					return;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					// The game event packet goes out before m_8999_, and abilities and effects are
					// resent only after it.
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			{
				// For an entity that is not a ServerPlayer, or whose level check fails, all three
				// values fall to 0, so m_6021_ places it at 0, 0, 0; the three expressions share
				// one condition, so the coordinates always come from the same source.
				Entity _ent = entity;
				// Respawn point if it lies in the current dimension, otherwise the world spawn
				double _setval = entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
						? (_plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null
								? _plr.m_8961_().m_123341_()
								: _plr.m_9236_().m_6106_().m_6789_())
						: 0;
				double _setval2 = entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
						? (_plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null
								? _plr.m_8961_().m_123342_()
								: _plr.m_9236_().m_6106_().m_6527_())
						: 0;
				double _setval3 = entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_()
						? (_plr.m_8963_().equals(_plr.m_9236_().m_46472_()) && _plr.m_8961_() != null
								? _plr.m_8961_().m_123343_()
								: _plr.m_9236_().m_6106_().m_6526_())
						: 0;
				_ent.m_6021_(_setval, _setval2, _setval3);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_setval, _setval2, _setval3, _ent.m_146908_(), _ent.m_146909_());
			}
		});
		SSMRebornMod.queueServerWork(60, () -> {
			boolean _setval = false;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canPrunus = _setval;
				capability.syncPlayerVariables(entity);
			});
		});
	}
}
