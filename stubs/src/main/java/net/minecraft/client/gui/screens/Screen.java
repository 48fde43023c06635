// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.Screen: widgets, focus and input dispatch are real; drawing is recorded by GuiGraphics.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen implements Renderable, GuiEventListener {
    public final Component f_96539_;
    @Nullable public Minecraft f_96541_;
    public Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();
    @Nullable private GuiEventListener focused;

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component m_96636_() { return f_96539_; }

    /** Opens the screen at the given size: sets the client, font and size, drops the old widgets and runs init. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_169413_();
        m_7522_(null);
        m_7856_();
    }

    protected void m_7856_() {}

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : List.copyOf(renderables)) renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    public void m_280273_(GuiGraphics guiGraphics) {
        // Both backgrounds are flat fills here; the game draws a dark top-to-bottom gradient over
        // a level and a tiled dirt texture otherwise.
        if (f_96541_ != null && f_96541_.f_91073_ != null) guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
        else m_280039_(guiGraphics);
    }

    public void m_280039_(GuiGraphics guiGraphics) { guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF404040); }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    protected <T extends GuiEventListener> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    protected void m_169411_(GuiEventListener widget) {
        if (widget instanceof Renderable renderable) renderables.remove(renderable);
        children.remove(widget);
        if (focused == widget) focused = null;
    }

    protected void m_169413_() {
        renderables.clear();
        children.clear();
    }

    public List<? extends GuiEventListener> m_6702_() { return children; }

    /** The focused child: the one last clicked or set, else the first widget that says it is focused. */
    @Nullable
    public GuiEventListener m_7222_() {
        if (focused != null) return focused;
        for (GuiEventListener child : children) if (child.m_93696_()) return child;
        return null;
    }

    public void m_7522_(@Nullable GuiEventListener listener) {
        if (focused != null && focused != listener) focused.m_93692_(false);
        if (listener != null) listener.m_93692_(true);
        focused = listener;
    }

    @Override
    public boolean m_93696_() { return true; }

    @Override
    public void m_93692_(boolean focused) {}

    public void m_86600_() {}

    public void m_7379_() { f_96541_.m_91152_(null); }

    public void m_7861_() {}

    public boolean m_6913_() { return true; }

    public boolean m_7043_() { return true; }

    /**
     * Shift and Control always read as released here; the game checks the keys on its window.
     */
    public static boolean m_96638_() { return false; }

    public static boolean m_96637_() { return false; }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children)) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                m_7522_(child);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // The release goes to the focused child; the game sends it to the first child under the
        // mouse.
        GuiEventListener target = m_7222_();
        return target != null && target.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        for (GuiEventListener child : List.copyOf(children)) {
            if (child.m_5953_(mouseX, mouseY)) return child.m_6050_(mouseX, mouseY, delta);
        }
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_6913_()) {
            m_7379_();
            return true;
        }
        // Tab and the arrow keys do not move focus here, as they do in the game.
        GuiEventListener target = m_7222_();
        return target != null && target.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        GuiEventListener target = m_7222_();
        return target != null && target.m_5534_(codePoint, modifiers);
    }
}
