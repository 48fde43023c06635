// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.AbstractContainerMenu, a menu's slots, buttons and clicks.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    @Nullable private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public boolean m_6366_(Player player, int id) { return false; }

    /**
     * Minecraft returns the carried stack this way only for a server player who is alive and
     * connected, drops it otherwise, and does nothing for other players.
     */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    public void m_38946_() {}

    public void m_182423_() {}

    public ItemStack m_142621_() { return carried; }

    public void m_142503_(ItemStack stack) { carried = stack; }

    /** A click as the game handles one: pick up, put down or swap with the carried stack; a shift click quick-moves. */
    public void m_150399_(int slotIndex, int button, ClickType type, Player player) {
        if (slotIndex < 0 || slotIndex >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotIndex);
        // Quick-move runs once and every other click type is handled as a plain pick-up; Minecraft
        // repeats quick-move while it returns the same item, and treats swap, clone, throw, drag
        // and pick-all on their own.
        if (type == ClickType.QUICK_MOVE) {
            if (slot.m_8010_(player)) m_7648_(player, slotIndex);
            return;
        }
        ItemStack inSlot = slot.m_7993_();
        if (carried.m_41619_()) {
            if (!inSlot.m_41619_() && slot.m_8010_(player)) {
                carried = slot.m_6201_(button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2);
                slot.m_142406_(player, carried);
            }
        } else if (slot.m_5857_(carried)) {
            if (inSlot.m_41619_()) {
                int n = button == 0 ? Math.min(carried.m_41613_(), slot.m_5866_(carried)) : 1;
                slot.m_5852_(carried.m_41620_(n));
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(inSlot) - inSlot.m_41613_());
                inSlot.m_41769_(n);
                carried.m_41774_(n);
                slot.m_6654_();
            } else if (slot.m_8010_(player)) {
                slot.m_5852_(carried);
                carried = inSlot;
            }
        }
        m_38946_();
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                int i = reverse ? end - 1 - k : start + k;
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (pass == 0 && !target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int n = Math.min(stack.m_41613_(), slot.m_5866_(target) - target.m_41613_());
                    if (n > 0) {
                        target.m_41769_(n);
                        stack.m_41774_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && target.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
