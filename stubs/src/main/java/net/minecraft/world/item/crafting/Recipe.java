// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks Minecraft's canCraftInDimensions, isSpecial, showNotification and getToastSymbol members.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);

    ItemStack m_5874_(C container, RegistryAccess access);

    ItemStack m_8043_(RegistryAccess access);

    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();

    default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); }

    default String m_6076_() { return ""; }

    default NonNullList<ItemStack> m_7457_(C container) {
        NonNullList<ItemStack> rest = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < rest.size(); i++) {
            ItemStack s = container.m_8020_(i);
            if (s.m_41720_().hasCraftingRemainingItem(s)) rest.set(i, s.m_41720_().getCraftingRemainingItem(s));
        }
        return rest;
    }
}
