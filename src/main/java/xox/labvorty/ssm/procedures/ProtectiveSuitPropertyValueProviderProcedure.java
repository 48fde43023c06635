/*
 * Reads the stack's isEquippedS number as an item property value. A missing key reads as 0.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.item.ItemStack;

public class ProtectiveSuitPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("isEquippedS");
	}
}
