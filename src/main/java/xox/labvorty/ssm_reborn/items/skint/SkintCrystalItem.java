/*
 * A material item with no behavior of its own: its properties pass 64 to m_41487_ and mark it
 * RARE.
 */
package xox.labvorty.ssm_reborn.items.skint;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SkintCrystalItem extends Item {
    public SkintCrystalItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
    }
}
