// Stand-in for Minecraft 1.20.1: net.minecraft.client.color.item.ItemColors, the registered item tints.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private static final ItemColors INSTANCE = new ItemColors();
    private final Map<Item, ItemColor> colors = new HashMap<>();

    /** The client's item colours, filled by RegisterColorHandlersEvent.Item. */
    public static ItemColors instance() { return INSTANCE; }

    public synchronized void m_92689_(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) colors.put(item.m_5456_(), color);
    }

    /** The tint of a stack's layer, or -1 (white) when its item has no colour handler. */
    public synchronized int m_92676_(ItemStack stack, int tintIndex) {
        ItemColor color = colors.get(stack.m_41720_());
        return color == null ? -1 : color.m_92671_(stack, tintIndex);
    }

    @Nullable
    public synchronized ItemColor colorOf(Item item) { return colors.get(item); }
}
