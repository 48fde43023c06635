/*
 * Defines a fire-resistant, rare, single-stack sword whose stats come from an inline tier instead
 * of a shared material. The sword's damage modifier 3 is added to the tier's bonus of 8, giving
 * 11, and attack speed is -2.8.
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.weapons;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class FathersSpearItem extends SwordItem {
    public FathersSpearItem() {
        // Apart from the damage bonus and level 4, every tier value is zero or null, so the item
        // has no durability and no repair ingredient.
        super(new Tier() {
            @Override
            public int m_6609_() {return 0;}
            @Override
            public float m_6624_() {return 0f;}
            @Override
            public float m_6631_() {return 8f;}
            @Override
            public int m_6604_() {return 4;}
            @Override
            public int m_6601_() {return 0;}
            @Override
            public Ingredient m_6282_() {return null;}
        }, 3, -2.8f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE).m_41487_(1));
    }
}
