/*
 * Sets three level values on the bow stack once, guarded by isInit. Then, while m_20071_ holds for
 * a Player using this exact stack, it pushes the entity's motion along m_20154_ and calls
 * m_204079_(20).
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class MoonBowTProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!itemstack.m_41784_().m_128471_("isInit")) {
			itemstack.m_41784_().m_128379_("isInit", true);
			itemstack.m_41784_().m_128347_("MoonlightArrowLevel", 1);
			itemstack.m_41784_().m_128347_("DepthDashLevel", 1);
			itemstack.m_41784_().m_128347_("SkyRageLevel", 1);
		}
		// == compares identity, so only this exact ItemStack instance qualifies, not an equal
		// copy.
		if ((entity.m_20071_())
				&& (entity instanceof Player _plrCldCheck17 && _plrCldCheck17.m_21211_() == itemstack && _plrCldCheck17.m_6117_())) {
			// Each axis adds an eighth of m_20154_ to the current m_20184_; for example, (0, 0, 1)
			// adds 0.125 to z.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.125), (entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 0.125),
					(entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.125)));
			_plrCldCheck17.m_204079_(20);
		}
		if ((entity instanceof Player)) {
		}
	}
}
