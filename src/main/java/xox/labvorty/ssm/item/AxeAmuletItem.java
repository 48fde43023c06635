/*
 * Curios item that implements ICurioItem but overrides nothing, so the interface defaults apply;
 * its properties pass 1 to m_41487_.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AxeAmuletItem extends Item implements ICurioItem {
	public AxeAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
