// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.AbstractWidget: bounds, state and click handling are real, drawing is recorded.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    protected int f_93618_;
    protected int f_93619_;
    private int x;
    private int y;
    private Component message;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    protected float f_93625_ = 1.0F;
    private boolean focused;
    @Nullable private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        f_93622_ = inside(mouseX, mouseY);
        // No tooltip is refreshed after drawing, unlike the game, which updates the widget's
        // tooltip each frame.
        m_87963_(guiGraphics, mouseX, mouseY, partialTick);
    }

    protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

    // The font widgets draw with: the client's, or a fresh one when no client exists.
    protected static Font font() {
        Minecraft mc = Minecraft.m_91087_();
        return mc != null ? mc.f_91062_ : new Font();
    }

    public int m_252754_() { return x; }

    public int m_252907_() { return y; }

    public void m_252865_(int x) { this.x = x; }

    public void m_253211_(int y) { this.y = y; }

    public int m_5711_() { return f_93618_; }

    public int m_93694_() { return f_93619_; }

    public void m_93674_(int width) { f_93618_ = width; }

    public void setHeight(int height) { f_93619_ = height; }

    public Component m_6035_() { return message; }

    public void m_93666_(Component message) { this.message = message; }

    public void m_93650_(float alpha) { f_93625_ = alpha; }

    public void m_257544_(@Nullable Tooltip tooltip) { this.tooltip = tooltip; }

    @Nullable
    public Tooltip tooltip() { return tooltip; }

    @Override
    public boolean m_93696_() { return focused; }

    @Override
    public void m_93692_(boolean focused) { this.focused = focused; }

    private boolean inside(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) { return f_93623_ && f_93624_ && inside(mouseX, mouseY); }

    protected boolean m_93680_(double mouseX, double mouseY) { return f_93623_ && f_93624_ && inside(mouseX, mouseY); }

    protected boolean m_7972_(int button) { return button == 0; }

    public void m_5716_(double mouseX, double mouseY) {}

    public void m_7691_(double mouseX, double mouseY) {}

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!m_7972_(button) || !m_93680_(mouseX, mouseY)) return false;
        // No click sound is played here; the game plays its press sound before calling the click
        // handler.
        m_5716_(mouseX, mouseY);
        return true;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (!m_7972_(button)) return false;
        m_7691_(mouseX, mouseY);
        return true;
    }
}
