/*
 * Seeds a fresh stack, once, with WildWindLevel and ElementalRythmLevel at 1.0, guarded by its
 * isInit flag. SeliasetHornR reads WildWindLevel later.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.item.ItemStack;

public class SeliasetHornTProcedure {
	public static void execute(ItemStack itemstack) {
		if (!itemstack.m_41784_().m_128471_("isInit")) {
			itemstack.m_41784_().m_128379_("isInit", true);
			itemstack.m_41784_().m_128347_("WildWindLevel", 1.0);
			itemstack.m_41784_().m_128347_("ElementalRythmLevel", 1.0);
		}
	}
}
