/*
 * Item with no behaviour beyond its constructor properties: m_41487_(1), RARE rarity and
 * m_41486_().
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ScrollOfTruthItem extends Item
{
    public ScrollOfTruthItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE)
                .m_41486_()
        );
    }
}
