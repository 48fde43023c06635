/*
 * Adds 200000 to the entity's PlayerSparkPower, syncs it, and passes FADING_SPARK to m_21195_ on
 * living entities.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import xox.labvorty.ssm.init.SsmRebornModMobEffects;
import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SparksFlameFProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The sum is computed from a fallback PlayerVariables if the capability is absent, but
			// ifPresent then stores nothing; e.g. a stored 50000 becomes 250000.
			double _setval = (entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).PlayerSparkPower + 200000;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSparkPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((SsmRebornModMobEffects.FADING_SPARK.get()));
	}
}
