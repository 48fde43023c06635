// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.TransientCraftingContainer, a crafting grid.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final int width, height;

    /**
     * The menu is unused here; Minecraft's grid tells it of every slot change.
     */
    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    public int m_39347_() { return width; }

    public int m_39346_() { return height; }

    public List<ItemStack> m_280657_() {
        ItemStack[] a = new ItemStack[m_6643_()];
        for (int i = 0; i < a.length; i++) a[i] = m_8020_(i);
        return List.of(a);
    }
}
