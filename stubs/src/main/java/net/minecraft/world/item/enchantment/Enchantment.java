// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.Util;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    public String m_44704_() { return Util.m_137492_("enchantment", ForgeRegistries.ENCHANTMENTS.getKey(this)); }

    public boolean m_6589_() { return false; }

    public int m_6586_() { return 1; }

    // canEnchant: the stand-in has no enchantment categories, so no stack takes one.
    public boolean m_6081_(net.minecraft.world.item.ItemStack stack) { return false; }
}
