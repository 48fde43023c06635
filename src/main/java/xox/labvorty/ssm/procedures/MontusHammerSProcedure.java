/*
 * On the first call, sets MontuHitLevel and GeologicalExplorationLevel to 1 and marks isInit, so
 * later calls change nothing.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.item.ItemStack;

public class MontusHammerSProcedure {
	public static void execute(ItemStack itemstack) {
		if (!itemstack.m_41784_().m_128471_("isInit")) {
			itemstack.m_41784_().m_128347_("MontuHitLevel", 1);
			itemstack.m_41784_().m_128347_("GeologicalExplorationLevel", 1);
			itemstack.m_41784_().m_128379_("isInit", true);
		}
	}
}
