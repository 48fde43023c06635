/*
 * Returns 1.0 when the stack's isPowered entry reads true and 0.0 otherwise, so only these two
 * values occur.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.item.ItemStack;

public class PowerbankPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		double percentage = 0;
		if (itemstack.m_41784_().m_128471_("isPowered")) {
			percentage = 1;
		} else {
			percentage = 0;
		}
		return percentage;
	}
}
