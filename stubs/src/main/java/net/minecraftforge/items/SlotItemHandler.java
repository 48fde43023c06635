// Stand-in for Forge 47: net.minecraftforge.items.SlotItemHandler (a menu slot over one slot of an item handler).
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    @Override
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }

    @Override
    public void m_5852_(ItemStack stack) {
        // A handler that is not IItemHandlerModifiable has its slot emptied and refilled through
        // insertItem in this stub; Forge's SlotItemHandler casts to IItemHandlerModifiable
        // instead.
        if (itemHandler instanceof IItemHandlerModifiable m) m.setStackInSlot(index, stack);
        else {
            itemHandler.extractItem(index, Integer.MAX_VALUE, false);
            itemHandler.insertItem(index, stack, false);
        }
        m_6654_();
    }

    @Override
    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }

    @Override
    public boolean m_8010_(Player player) { return !itemHandler.extractItem(index, 1, true).m_41619_(); }

    @Override
    public int m_6641_() { return itemHandler.getSlotLimit(index); }

    /**
     * Takes the smaller of the slot limit and the stack's own maximum; Forge finds this limit by
     * simulating an insert into the handler.
     */
    @Override
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }

    @Override
    public ItemStack m_6201_(int amount) { return itemHandler.extractItem(index, amount, false); }

    @Override
    public void m_6654_() {}
}
