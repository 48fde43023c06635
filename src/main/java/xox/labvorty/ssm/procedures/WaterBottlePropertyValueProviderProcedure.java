/*
 * Returns the number stored under "wateramount" in the stack's tag, for use as an item property
 * value.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.item.ItemStack;

public class WaterBottlePropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		double enumnum = 0;
		enumnum = itemstack.m_41784_().m_128459_("wateramount");
		return enumnum;
	}
}
