/*
 * A custom Forge ingredient that matches any non-null stack whose m_41614_ returns true, rather
 * than checking a fixed item list. The base class gets a single placeholder value, while m_43908_
 * builds its stacks from the item registry. The serializer carries no data: parsing from JSON or
 * from the network both create a fresh instance, and writing sends nothing. Its only encoded form
 * is the type id written by toJson.
 */
package xox.labvorty.ssm_reborn.data.ingredients;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.IIngredientSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public class FoodIngredient extends Ingredient {
    public static final IIngredientSerializer<FoodIngredient> SERIALIZER = new Serializer();

    protected FoodIngredient() {
        // The wrapped stack only fills the base class's value list. Matching ignores it because
        // test is overridden.
        super(Stream.of(new ItemValue(new ItemStack(Blocks.f_50375_))));
    }

    public static FoodIngredient instance() {
        return new FoodIngredient();
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // A null stack never matches.
        return stack != null && stack.m_41614_();
    }

    @Override
    public ItemStack[] m_43908_() {
        // The registry is walked again on every call. Each item whose m_41473_ is non-null becomes
        // a stack with a count of one.
        return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.m_41473_() != null)
                .map(ItemStack::new).toArray(ItemStack[]::new);
    }


    @Override
    public boolean isSimple() {
        return false;
    }

    @Override
    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        return SERIALIZER;
    }


    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Only the type is written. There are no other fields, just as the serializer's parse
        // reads none.
        json.addProperty("type", "ssm_reborn:foods");
        return json;
    }

    @Override
    public JsonElement m_43942_() {
        return toJson();
    }


    public static class Serializer implements IIngredientSerializer<FoodIngredient> {
        @Override
        public FoodIngredient parse(JsonObject json) {
            return new FoodIngredient();
        }

        @Override
        public FoodIngredient parse(FriendlyByteBuf buffer) {
            return new FoodIngredient();
        }

        /**
         * Nothing is written here, so parse(FriendlyByteBuf) must also read nothing to keep the
         * buffer aligned.
         */
        @Override
        public void write(FriendlyByteBuf buffer, FoodIngredient ingredient) {
        }
    }

    private static class ItemValue implements Ingredient.Value {
        private final ItemStack item;

        public ItemValue(ItemStack item) {
            this.item = item;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            return Collections.singleton(item);
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject json = new JsonObject();
            json.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString());
            return json;
        }
    }
}
