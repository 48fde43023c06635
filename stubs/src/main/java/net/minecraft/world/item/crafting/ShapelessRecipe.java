// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.ShapelessRecipe, matching its ingredients in any order.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;

public class ShapelessRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    final String group;
    final CraftingBookCategory category;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44077_; }

    @Override
    public String m_6076_() { return group; }

    @Override
    public CraftingBookCategory m_245232_() { return category; }

    @Override
    public ItemStack m_8043_(RegistryAccess access) { return result; }

    @Override
    public NonNullList<Ingredient> m_7527_() { return ingredients; }

    /** True when the grid's non-empty stacks and the ingredients pair up one to one. */
    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        List<ItemStack> inputs = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) if (!container.m_8020_(i).m_41619_()) inputs.add(container.m_8020_(i));
        return inputs.size() == ingredients.size() && assign(inputs, 0, new boolean[ingredients.size()]);
    }

    private boolean assign(List<ItemStack> inputs, int index, boolean[] used) {
        if (index == inputs.size()) return true;
        for (int i = 0; i < ingredients.size(); i++) {
            if (used[i] || !ingredients.get(i).test(inputs.get(index))) continue;
            used[i] = true;
            if (assign(inputs, index + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) { return result.m_41777_(); }

    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = GsonHelper.m_13851_(json, "group", "");
            CraftingBookCategory category = CraftingBookCategory.byName(GsonHelper.m_13851_(json, "category", "misc"));
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            JsonArray array = GsonHelper.m_13933_(json, "ingredients");
            for (JsonElement e : array) {
                Ingredient ing = Ingredient.m_43917_(e);
                if (!ing.m_43947_()) ingredients.add(ing);
            }
            // No upper limit on the number of ingredients is checked here, unlike Minecraft, which
            // throws a JsonParseException when there are more than fit in the three-by-three grid.
            if (ingredients.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
            ItemStack result = CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "result"), true);
            return new ShapelessRecipe(id, group, category, result, ingredients);
        }

        @Override
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            CraftingBookCategory category = buf.m_130066_(CraftingBookCategory.class);
            int n = buf.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(n, Ingredient.f_43901_);
            for (int i = 0; i < n; i++) ingredients.set(i, Ingredient.m_43940_(buf));
            return new ShapelessRecipe(id, group, category, buf.m_130267_(), ingredients);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe recipe) {
            buf.m_130070_(recipe.group);
            buf.m_130068_(recipe.category);
            buf.m_130130_(recipe.ingredients.size());
            for (Ingredient ing : recipe.ingredients) ing.m_43923_(buf);
            buf.m_130055_(recipe.result);
        }
    }
}
