/*
 * Plain item with no behaviour of its own, defined only by its constructor properties.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RitualDaggerItem extends Item {
	public RitualDaggerItem() {
		super(new Item.Properties().m_41503_(64).m_41497_(Rarity.COMMON));
	}
}
