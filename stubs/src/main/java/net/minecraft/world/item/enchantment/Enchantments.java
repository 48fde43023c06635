// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.Enchantments (the curses only).
package net.minecraft.world.item.enchantment;

/**
 * Two curses only, unlike vanilla's full enchantment list.
 */
public class Enchantments {
    public static final Enchantment f_44975_ = new Enchantment() {
        public boolean m_6589_() { return true; }
    };
    public static final Enchantment f_44963_ = new Enchantment() {
        public boolean m_6589_() { return true; }
    };
}
