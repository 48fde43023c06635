// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.EditBox, a real one-line text field (typing appends at the end, Backspace deletes); its text is recorded when drawn.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    @Nullable private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        changed();
    }

    public String m_94155_() { return value; }

    public void m_94199_(int length) {
        maxLength = length;
        if (value.length() > length) {
            value = value.substring(0, length);
            changed();
        }
    }

    public void m_94151_(@Nullable Consumer<String> responder) { this.responder = responder; }

    public void m_94194_(boolean visible) { f_93624_ = visible; }

    public boolean m_94213_() { return f_93624_; }

    private void changed() {
        if (responder != null) responder.accept(value);
    }

    private boolean canConsumeInput() { return f_93624_ && m_93696_(); }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!canConsumeInput() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7') return false;
        if (value.length() < maxLength) {
            // Typed characters always go on the end; the game inserts at the cursor and replaces
            // any selection.
            value = value + codePoint;
            changed();
        }
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Only Backspace is handled; the game also handles the arrows, Home, End, Delete and the
        // copy, cut, paste and select-all shortcuts.
        if (!canConsumeInput() || keyCode != 259) return false;
        if (!value.isEmpty()) {
            value = value.substring(0, value.length() - 1);
            changed();
        }
        return true;
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!value.isEmpty()) guiGraphics.m_280488_(font, value, m_252754_() + 4, m_252907_() + (m_93694_() - 8) / 2, 0xE0E0E0);
    }
}
