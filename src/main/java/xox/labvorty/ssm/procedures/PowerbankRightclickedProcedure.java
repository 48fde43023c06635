/*
 * Toggles the stack's isPowered entry: a true reading is stored as false and any other reading as
 * true.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.item.ItemStack;

public class PowerbankRightclickedProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("isPowered")) {
			itemstack.m_41784_().m_128379_("isPowered", false);
		} else {
			itemstack.m_41784_().m_128379_("isPowered", true);
		}
	}
}
