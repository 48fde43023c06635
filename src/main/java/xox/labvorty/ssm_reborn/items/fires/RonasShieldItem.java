/*
 * Shield that keeps ShieldItem's behaviour unchanged and only sets RARE rarity, m_41487_(1),
 * m_41486_() and m_41503_(0) on its properties.
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;

public class RonasShieldItem extends ShieldItem
{
    public RonasShieldItem() {
        super(new Properties()
                .m_41497_(Rarity.RARE)
                .m_41487_(1)
                .m_41486_()
                .m_41503_(0)
        );
    }
}
