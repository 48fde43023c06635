// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Inventory, a player's 36 slots, armour and off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

    public static int m_36059_() { return 9; }

    public int m_36050_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    /** Adds as much of the stack as fits, merging into like stacks first; the stack keeps what did not fit. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Merges only into main slots in order; the game tries the selected hotbar slot and the
        // off hand first.
        for (ItemStack s : f_35974_) {
            if (stack.m_41619_()) break;
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
                int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41769_(move);
                stack.m_41774_(move);
            }
        }
        while (!stack.m_41619_()) {
            int free = m_36050_();
            // Returns false once any part does not fit; the game returns true if anything was
            // added.
            if (free < 0) return false;
            f_35974_.set(free, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
        }
        return true;
    }

    public void m_150079_(ItemStack stack) {
        if (!m_36054_(stack) && !stack.m_41619_()) f_35978_.m_36176_(stack, false);
    }

    /** Removes up to max matching items (all when max is negative) and returns how many matched. */
    public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
        // craftSlots is ignored here; the game also counts and clears matching items there and in
        // the carried stack.
        int count = 0;
        boolean countOnly = max == 0;
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack s = m_8020_(i);
            if (s.m_41619_() || !predicate.test(s)) continue;
            int take = max < 0 ? s.m_41613_() : Math.min(max - count, s.m_41613_());
            count += take;
            if (!countOnly) s.m_41774_(take);
            if (max > 0 && count == max) return count;
        }
        return count;
    }

    public boolean m_36063_(ItemStack stack) {
        for (NonNullList<ItemStack> c : compartments)
            for (ItemStack s : c) if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) return true;
        return false;
    }

    @Override
    public int m_6643_() { return 41; }

    @Override
    public boolean m_7983_() {
        for (NonNullList<ItemStack> c : compartments)
            for (ItemStack s : c) if (!s.m_41619_()) return false;
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> c : compartments) {
            if (slot < c.size()) return c.get(slot);
            slot -= c.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> c : compartments) {
            if (slot < c.size()) {
                c.set(slot, stack);
                return;
            }
            slot -= c.size();
        }
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        return s.m_41619_() ? ItemStack.f_41583_ : s.m_41620_(count);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return s;
    }

    @Override
    public void m_6596_() {}

    /**
     * Always true here; the game refuses removed players or ones over 8 blocks away.
     */
    @Override
    public boolean m_6542_(Player player) { return true; }

    @Override
    public void m_6211_() {
        for (NonNullList<ItemStack> c : compartments) c.clear();
    }

    public ListTag m_36026_(ListTag tag) {
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack s = m_8020_(i);
            if (s.m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            // Slots are saved as 0 to 40 here; the game stores armour from 100 and the off hand as
            // 150.
            t.m_128405_("Slot", i);
            tag.add(s.m_41739_(t));
        }
        return tag;
    }

    public void m_36035_(ListTag tag) {
        m_6211_();
        for (int i = 0; i < tag.size(); i++) {
            CompoundTag t = tag.m_128728_(i);
            m_6836_(t.m_128451_("Slot"), ItemStack.m_41712_(t));
        }
    }
}
