/*
 * Shield that keeps the standard ShieldItem behaviour unchanged; its properties pass 0 to
 * m_41503_.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class RonasShieldItem extends ShieldItem {
	public RonasShieldItem() {
		super(new Item.Properties().m_41503_(0));
	}
}
