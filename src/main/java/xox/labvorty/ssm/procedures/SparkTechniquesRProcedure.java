/*
 * Turns on SparkTechniquesActive for an entity the first time it runs, syncs the flag, and calls
 * m_41774_ with 1 on the given stack only in that case.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class SparkTechniquesRProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// orElse supplies a fresh PlayerVariables when the capability is missing, so the read
		// never fails; the write below is then skipped.
		if (!(entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SsmRebornModVariables.PlayerVariables())).SparkTechniquesActive) {
			{
				boolean _setval = true;
				entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SparkTechniquesActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(itemstack).m_41774_((int) 1);
		}
	}
}
