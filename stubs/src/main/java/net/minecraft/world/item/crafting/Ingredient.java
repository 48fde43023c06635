// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.item.crafting.Ingredient.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IIngredientSerializer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Matches stacks by item alone, against its values flattened once into a cached array without
 * duplicates; it holds only item values, with none of the game's tag values.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(Stream.empty());
    private final Value[] values;
    @Nullable private ItemStack[] itemStacks;

    protected Ingredient(Stream<? extends Value> values) { this.values = values.toArray(Value[]::new); }

    public ItemStack[] m_43908_() {
        if (itemStacks == null) itemStacks = Arrays.stream(values).flatMap(v -> v.m_6223_().stream()).distinct().toArray(ItemStack[]::new);
        return itemStacks;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack s : m_43908_()) if (s.m_150930_(stack.m_41720_())) return true;
        return false;
    }

    public boolean m_43947_() { return values.length == 0; }

    /**
     * Always true here; Forge's ingredient reports false when one of its items can take damage.
     */
    public boolean isSimple() { return true; }

    public IIngredientSerializer<? extends Ingredient> getSerializer() { return CraftingHelper.VANILLA; }

    public JsonElement m_43942_() {
        if (values.length == 1) return values[0].m_6544_();
        JsonArray a = new JsonArray();
        for (Value v : values) a.add(v.m_6544_());
        return a;
    }

    @SuppressWarnings("unchecked")
    public void m_43923_(FriendlyByteBuf buf) {
        IIngredientSerializer<Ingredient> s = (IIngredientSerializer<Ingredient>) getSerializer();
        buf.m_130085_(CraftingHelper.getID(s));
        s.write(buf, this);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) { return CraftingHelper.getIngredient(buf.m_130281_(), buf); }

    public static Ingredient m_43917_(@Nullable JsonElement json) { return CraftingHelper.getIngredient(json); }

    public static Ingredient m_151265_() { return f_43901_; }

    public static Ingredient m_43929_(ItemLike... items) { return m_43921_(Arrays.stream(items).map(ItemStack::new)); }

    public static Ingredient m_43927_(ItemStack... stacks) { return m_43921_(Arrays.stream(stacks)); }

    public static Ingredient m_43921_(Stream<ItemStack> stacks) {
        Ingredient ing = new Ingredient(stacks.filter(s -> !s.m_41619_()).map(ItemValue::new));
        return ing.values.length == 0 ? f_43901_ : ing;
    }

    public interface Value {
        Collection<ItemStack> m_6223_();

        JsonObject m_6544_();
    }

    public record ItemValue(ItemStack item) implements Value {
        public Collection<ItemStack> m_6223_() { return List.of(item); }

        public JsonObject m_6544_() {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_41720_())));
            return o;
        }
    }
}
