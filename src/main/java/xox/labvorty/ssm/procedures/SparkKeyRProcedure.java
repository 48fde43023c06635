/*
 * Handles the key that cancels a spark charge. When techniques are active, it clears SparkCharging
 * and IsTeleporting and sets SparkCharge to zero, syncing each write, so SparkChargeProcedure
 * stops counting. With techniques inactive, nothing changes.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SparkKeyRProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkTechniquesActive) {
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
			{
				// The tick handler's off branch also zeroes SparkCharge, but zeroing here means
				// the count is already 0 before that next tick runs.
				double _setval = 0;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SparkCharge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
