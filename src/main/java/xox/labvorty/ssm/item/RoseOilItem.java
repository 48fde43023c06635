/*
 * Plain item with no behaviour of its own, differing only in its constructor properties.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RoseOilItem extends Item {
	public RoseOilItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
