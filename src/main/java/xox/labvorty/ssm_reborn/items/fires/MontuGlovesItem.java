/*
 * Item that also implements the Curios ICurioItem interface but overrides none of its methods, so
 * it keeps that interface's defaults. Its constructor sets RARE rarity, m_41487_(1) and
 * m_41486_().
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class MontuGlovesItem extends Item implements ICurioItem
{
    public MontuGlovesItem()
    {
        super(new Properties()
                .m_41497_(Rarity.RARE)
                .m_41487_(1)
                .m_41486_()
        );
    }
}
