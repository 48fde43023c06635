/*
 * Plain item, one per stack and common rarity, with no behaviour of its own.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChildhoodRemainerItem extends Item {
	public ChildhoodRemainerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
