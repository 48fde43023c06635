/*
 * A sword on a fixed inline tier whose effects live in two procedures. RonasFangSProcedure gets
 * the entity and stack from m_6883_, and RonasFangHitProcedure gets the target and stack from
 * m_7579_.
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.procedures.RonasFangHitProcedure;
import xox.labvorty.ssm.procedures.RonasFangSProcedure;

public class RonasFangItem extends SwordItem {
    public RonasFangItem() {
        // The inline tier returns 0, 1.0f, 2.0f, 0 and 0, with Ingredient.m_151265_() as its
        // ingredient. SwordItem also receives 3 and -2.4f.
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

    // The fang feeds on its holder (anemia and weakness by anemiaLevel) and poisons what it cuts (by bladePoisonLevel)
    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemStack, level, entity, slot, selected);
        RonasFangSProcedure.execute(entity, itemStack);
    }

    @Override
    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        // The superclass result is kept and returned, so the procedure adds its effects without
        // changing the answer.
        boolean result = super.m_7579_(itemStack, target, attacker);
        RonasFangHitProcedure.execute(target, itemStack);
        return result;
    }
}
