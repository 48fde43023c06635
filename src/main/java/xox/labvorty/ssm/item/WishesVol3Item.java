/*
 * Plain item, one per stack, common rarity and no added behaviour.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WishesVol3Item extends Item {
	public WishesVol3Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
