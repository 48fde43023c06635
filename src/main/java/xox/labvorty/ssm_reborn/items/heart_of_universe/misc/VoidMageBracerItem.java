/*
 * Declares a rare item that carries the MagicCatalyst type; it adds no behaviour of its own beyond
 * Item.
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.misc;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import xox.labvorty.ssm_reborn.items.MagicCatalyst;

public class VoidMageBracerItem extends Item implements MagicCatalyst {

    public VoidMageBracerItem() {
        super(new Item.Properties().m_41497_(Rarity.RARE));
    }

}
