/*
 * Registers a plain rare item with no behaviour of its own, stacking to 64.
 */
package xox.labvorty.ssm_reborn.items.last_reality.misc;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OneVItem extends Item {
    public OneVItem() {
        super(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(64));
    }
}
