/*
 * Item with no behaviour of its own, only the properties m_41487_(64) and RARE rarity set in its
 * constructor.
 */
package xox.labvorty.ssm_reborn.items.corrupted_skint;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CorruptedSkintGrainItem extends Item
{
    public CorruptedSkintGrainItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.RARE));
    }
}
