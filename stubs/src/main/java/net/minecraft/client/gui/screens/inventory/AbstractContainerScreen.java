// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (no slot drawing: the mod's screens draw their own; a click on a slot goes to the server as the game's does).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T f_97732_;
    protected final Component f_169604_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_;
    protected int f_97729_;
    protected int f_97730_;
    protected int f_97731_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override
    public T m_6262_() { return f_97732_; }

    public int getGuiLeft() { return f_97735_; }

    public int getGuiTop() { return f_97736_; }

    public int getXSize() { return f_97726_; }

    public int getYSize() { return f_97727_; }

    /** Background, then the widgets, then the labels. */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280003_(guiGraphics, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(f_96547_, f_96539_, f_97735_ + f_97728_, f_97736_ + f_97729_, 0x404040, false);
        guiGraphics.m_280614_(f_96547_, f_169604_, f_97735_ + f_97730_, f_97736_ + f_97731_, 0x404040, false);
    }

    // No slot is ever hovered here, so there is no item tooltip to draw.
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

    @Override
    public void m_86600_() {
        super.m_86600_();
        LocalPlayer player = f_96541_ == null ? null : f_96541_.f_91074_;
        if (player == null) return;
        if (player.m_6084_() && !player.m_213877_()) m_181908_();
        else player.m_6915_();
    }

    protected void m_181908_() {}

    /** A click the widgets do not take, over a slot (its 16x16 square and a pixel round it), is a pickup click on that slot, done by the server. */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        for (Slot slot : f_97732_.f_38839_) {
            double sx = mouseX - f_97735_ - slot.f_40220_, sy = mouseY - f_97736_ - slot.f_40221_;
            if (sx >= -1 && sx < 17 && sy >= -1 && sy < 17 && f_96541_ != null && f_96541_.f_91072_ != null) {
                f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, slot.f_40219_, button, ClickType.PICKUP, f_96541_.f_91074_);
                return true;
            }
        }
        return false;
    }

    /** Escape closes as for any screen; E, the default inventory key, closes a container too. */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) return true;
        if (keyCode == 69) {
            m_7379_();
            return true;
        }
        return false;
    }

    // The player's closeContainer tells the server and clears the screen.
    @Override
    public void m_7379_() {
        if (f_96541_.f_91074_ != null) f_96541_.f_91074_.m_6915_();
        else super.m_7379_();
    }

    @Override
    public void m_7861_() {
        if (f_96541_ != null && f_96541_.f_91074_ != null) f_97732_.m_6877_(f_96541_.f_91074_);
    }

    @Override
    public boolean m_7043_() { return false; }
}
