// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.RecipeType.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");

    /**
     * This stub does not add the new type to the recipe type registry, unlike Minecraft, which
     * registers it under the given name.
     */
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String name) {
        return new RecipeType<>() {
            @Override
            public String toString() { return name; }
        };
    }
}
