/*
 * A plain Item with no behaviour of its own, whose properties are given only 64 and Rarity.COMMON.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrowsFeatherItem extends Item {
	public CrowsFeatherItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
