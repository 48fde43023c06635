// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.AbstractButton (a click or Enter/Space presses it; its label is recorded when drawn).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public abstract void m_5691_();

    @Override
    public void m_5716_(double mouseX, double mouseY) { m_5691_(); }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!f_93623_ || !f_93624_) return false;
        if (keyCode != 257 && keyCode != 32 && keyCode != 335) return false;
        m_5691_();
        return true;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int color = f_93623_ ? 0xFFFFFF : 0xA0A0A0;
        // Only the centred label is drawn; the game draws the button's background sprite before
        // it.
        guiGraphics.m_280653_(font(), m_6035_(), m_252754_() + m_5711_() / 2, m_252907_() + (m_93694_() - 8) / 2, color);
    }
}
