package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class RonasFangItem extends SwordItem {
    public RonasFangItem() {
        super(new Tier() {
            @Override
            public int m_6609_() {return 0;}
            @Override
            public float m_6624_() {return 1.0f;}
            @Override
            public float m_6631_() {return 2.0f;}
            @Override
            public int m_6604_() {return 0;}
            @Override
            public int m_6601_() {return 0;}
            @Override
            public Ingredient m_6282_() {return Ingredient.m_151265_();}
        }, 3, -2.4f, new Properties().m_41486_().m_41497_(Rarity.RARE).m_41487_(1));
    }
}
