/*
 * Same design as the skint variant, but it tags the crafted copy with "skintoniteLaced" and
 * "skintonitePower" and reads its power from "skintonite_power". The Serializer parses or reads a
 * vanilla shapeless recipe, and the extra double is then appended to or taken from the JSON or
 * buffer. The crafting result is a single-item copy of the first slot that passes the check, and
 * it falls back to the shapeless output when none does.
 */
package xox.labvorty.ssm_reborn.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapelessRecipe;

import xox.labvorty.ssm_reborn.init.SSMRebornRecipeSerializers;

public class LaceWithSkintoniteRecipe extends ShapelessRecipe {

    /**
     * Copied onto each crafted stack under "skintonitePower"; it is set once by the constructor
     * from serializer data.
     */
    private final double power;

    public LaceWithSkintoniteRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients, double power) {
        super(id, group, category, result, ingredients);
        this.power = power;
    }

    /**
     * Walks the grid from slot 0 upward and keeps only the first stack that is not m_41619_ and
     * passes m_41614_. That stack is copied with m_41777_ and trimmed to a count of 1, so a slot
     * of 16 still yields one laced item.
     */
    @Override
    public ItemStack m_5874_(CraftingContainer inv, RegistryAccess access) {
        ItemStack foodStack = ItemStack.f_41583_;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41614_()) {
                foodStack = stack.m_41777_();
                foodStack.m_41764_(1);
                break;
            }
        }
        // Example: a recipe with power 4.0 yields the found item with "skintoniteLaced" true and
        // "skintonitePower" 4.0 put into its m_41784_ compound.
        if (!foodStack.m_41619_()) {
            foodStack.m_41784_().m_128379_("skintoniteLaced", true);
            foodStack.m_41784_().m_128347_("skintonitePower", power);
            return foodStack;
        }
        // Used only when the scan found nothing; the shapeless base then returns its declared
        // result.
        return super.m_5874_(inv, access);
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44107_;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return (RecipeSerializer<?>) SSMRebornRecipeSerializers.LACE_WITH_SKINTONITE_RECIPE_SERIALIZER.get();
    }

    public double getSkintonitePower() { return this.power; }

    public static class Serializer implements RecipeSerializer<LaceWithSkintoniteRecipe> {

        /**
         * Delegates ingredient, group, category and result parsing to the vanilla shapeless
         * serializer, then reads "skintonite_power" from the same object. The result is fetched
         * with RegistryAccess.f_243945_ as the access argument.
         */
        @Override
        public LaceWithSkintoniteRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ShapelessRecipe vanilla = RecipeSerializer.f_44077_.m_6729_(id, json);
            double pow = GsonHelper.m_144784_(json, "skintonite_power");
            return new LaceWithSkintoniteRecipe(id, vanilla.m_6076_(), vanilla.m_245232_(), vanilla.m_8043_(RegistryAccess.f_243945_), vanilla.m_7527_(), pow);
        }

        /**
         * The read order mirrors m_6178_: shapeless fields first, then a trailing double.
         */
        @Override
        public LaceWithSkintoniteRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            ShapelessRecipe vanilla = RecipeSerializer.f_44077_.m_8005_(id, buf);
            double pow = buf.readDouble();
            return new LaceWithSkintoniteRecipe(id, vanilla.m_6076_(), vanilla.m_245232_(), vanilla.m_8043_(RegistryAccess.f_243945_), vanilla.m_7527_(), pow);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, LaceWithSkintoniteRecipe recipe) {
            // Works because this recipe is a ShapelessRecipe; the power double must come after, so
            // this order must match the reader above.
            RecipeSerializer.f_44077_.m_6178_(buf, recipe);
            buf.writeDouble(recipe.getSkintonitePower());
        }
    }
}
