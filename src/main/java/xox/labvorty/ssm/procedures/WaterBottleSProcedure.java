/*
 * Adds one use to a water bottle stack, up to a limit of 5. After that, one bottle is consumed and
 * an empty bottle is given back.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import xox.labvorty.ssm.init.SsmRebornModItems;

public class WaterBottleSProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		// A null entity returns before the stack is touched.
		if (entity == null)
			return;
		// Values below 5 go up by one. Starting from 0, five calls raise the value to 5 and the
		// sixth call consumes a bottle.
		if (itemstack.m_41784_().m_128459_("wateramount") < 5) {
			itemstack.m_41784_().m_128347_("wateramount", (itemstack.m_41784_().m_128459_("wateramount") + 1));
		} else {
			// Shrinks the stack by one, but only players get the EMPTY_BOTTLE back.
			itemstack.m_41774_(1);
			if (entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(SsmRebornModItems.EMPTY_BOTTLE.get()).m_41777_();
				_stktoadd.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
		}
	}
}
