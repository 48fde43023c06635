// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.CraftingBookCategory.
package net.minecraft.world.item.crafting;

import java.util.Locale;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }

    public static CraftingBookCategory byName(String name) {
        for (CraftingBookCategory c : values()) if (c.m_7912_().equals(name)) return c;
        return MISC;
    }
}
