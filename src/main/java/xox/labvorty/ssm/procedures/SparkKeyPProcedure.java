/*
 * Handles the key that starts a spark jump. With techniques active and TimeUnlinked false, it sets
 * SparkCharging and IsTeleporting to true, and SparkChargeProcedure then counts that charge each
 * tick. With techniques inactive, it shows the spark.no.techniques message instead. Both branches
 * complete every remaining criterion of the ssm_reborn:spark_no_techniques advancement for a
 * server player; when techniques are active but TimeUnlinked is true, nothing happens.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SparkKeyPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkTechniquesActive
				&& !(entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).TimeUnlinked) {
			{
				boolean _setval = true;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SparkCharging = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsTeleporting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This outer test is true for any entity that is not a server player or has not
			// finished the advancement; the inner ServerPlayer check then limits awarding to
			// server players.
			if (!((entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel && (_plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("ssm_reborn:spark_no_techniques"))).isDone())))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("ssm_reborn:spark_no_techniques"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding each remaining criterion finishes the advancement in one pass,
						// so on later presses the outer test is false and this block is skipped.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		} else if (!((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkTechniquesActive)) {
			// Once the advancement is done, this test is false for a server player, so the message
			// appears only on presses made before the first award.
			if (!((entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel && (_plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("ssm_reborn:spark_no_techniques"))).isDone())))) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("spark.no.techniques").getString())), false);
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("ssm_reborn:spark_no_techniques"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
