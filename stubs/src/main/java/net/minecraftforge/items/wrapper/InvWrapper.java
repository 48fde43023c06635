// Stand-in for Forge 47: net.minecraftforge.items.wrapper.InvWrapper, an item handler over a vanilla container (a player's inventory).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    public int getSlots() { return inv.m_6643_(); }

    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

    public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }

    public int getSlotLimit(int slot) { return inv.m_6893_(); }

    /**
     * Accepts any stack for any slot; Forge's InvWrapper asks the container's canPlaceItem here
     * and in insertItem.
     */
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack in = inv.m_8020_(slot);
        int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!in.m_41619_() && !ItemStack.m_150942_(in, stack)) return stack;
        int room = limit - in.m_41613_();
        if (room <= 0) return stack;
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate) {
            if (in.m_41619_()) inv.m_6836_(slot, stack.m_255036_(moved));
            else in.m_41769_(moved);
            inv.m_6596_();
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack in = inv.m_8020_(slot);
        if (amount <= 0 || in.m_41619_()) return ItemStack.f_41583_;
        int n = Math.min(amount, in.m_41613_());
        if (simulate) return in.m_255036_(n);
        ItemStack out = inv.m_7407_(slot, n);
        inv.m_6596_();
        return out;
    }
}
