/*
 * A plain sword with no behaviour of its own, built on an inline tier and default item properties.
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.weapons;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CrudeIronSwordItem extends SwordItem {
    public CrudeIronSwordItem() {
        // The tier returns 0, 5f, 2f, 2 and 0, with Ingredient.m_151265_() as its ingredient;
        // SwordItem gets 3 and -2.4f, the same pair RonasFangItem passes.
        super(new Tier() {
            @Override
            public int m_6609_() {return 0;}
            @Override
            public float m_6624_() {return 5f;}
            @Override
            public float m_6631_() {return 2f;}
            @Override
            public int m_6604_() {return 2;}
            @Override
            public int m_6601_() {return 0;}
            @Override
            public Ingredient m_6282_() {return Ingredient.m_151265_();}
        }, 3, -2.4f, new Item.Properties());
    }
}
