/*
 * A rare item with no behavior of its own; unlike its siblings, it sets no m_41487_ value.
 */
package xox.labvorty.ssm_reborn.items.special_skint;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ClearSkintItem extends Item {
    public ClearSkintItem() {
        super(new Item.Properties().m_41497_(Rarity.RARE));
    }
}
