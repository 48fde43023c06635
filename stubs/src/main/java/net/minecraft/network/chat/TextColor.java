// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.TextColor.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb & 0xFFFFFF); }

    /**
     * Gives white for a format without a colour, where the game returns null.
     */
    public static TextColor m_131270_(ChatFormatting f) { return new TextColor(f.m_126665_() == null ? 0xFFFFFF : f.m_126665_()); }

    public int m_131265_() { return value; }
}
