// Stand-in for Minecraft 1.20.1: net.minecraft.world.food.FoodData, a player's hunger.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Tracks no exhaustion and never ticks, so hunger never drains or heals, unlike Minecraft's.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(nutrition + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }

    public void eat(Item item, ItemStack stack) {
        FoodProperties food = item.m_41473_();
        if (food != null) m_38707_(food.m_38744_(), food.m_38745_());
    }

    public int m_38702_() { return foodLevel; }

    public void m_38705_(int v) { foodLevel = v; }

    public float m_38722_() { return saturationLevel; }

    public void m_38717_(float v) { saturationLevel = v; }

    public boolean m_38721_() { return foodLevel < 20; }
}
