/*
 * Plain item with no behaviour of its own; only its constructor properties set it apart, including
 * common rarity.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetalClippersItem extends Item {
	public MetalClippersItem() {
		super(new Item.Properties().m_41503_(64).m_41497_(Rarity.COMMON));
	}
}
