/*
 * Spends one unit of the stack to raise the entity's PlayerMana by 1 and then syncs the
 * capability. It does nothing once stored mana is 8 or more, so 7 becomes 8 and later calls change
 * nothing.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm.network.SsmRebornModVariables;

public class ManaSkintSProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SsmRebornModVariables.PlayerVariables())).PlayerMana) < 8) {
			// The new value is computed outside the lambda so it can be captured as an effectively
			// final local.
			double _setval = ((entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SsmRebornModVariables.PlayerVariables())).PlayerMana) + 1;
			entity.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerMana = _setval;
				capability.syncPlayerVariables(entity);
			});
			itemstack.m_41774_(1);
		}
	}
}
