/*
 * Initializes a chargeable item's tag once. The isInit flag is written last, so until it is true
 * each call rewrites the owner name, a 3600 battery charge and the first app slot.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ChargeableTickingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!itemstack.m_41784_().m_128471_("isInit")) {
			itemstack.m_41784_().m_128359_("phoneOwner", entity.m_5446_().getString());
			itemstack.m_41784_().m_128347_("batteryCharge", 3600);
			itemstack.m_41784_().m_128359_("app1", ("shop"));
			itemstack.m_41784_().m_128379_("isInit", true);
		}
	}
}
