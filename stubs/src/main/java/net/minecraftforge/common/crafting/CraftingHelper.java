// Stand-in for Forge 47: net.minecraftforge.common.crafting.CraftingHelper, ingredient types by id and item stacks from JSON.
package net.minecraftforge.common.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    private static final Map<ResourceLocation, IIngredientSerializer<?>> SERIALIZERS = new HashMap<>();

    public static final IIngredientSerializer<Ingredient> VANILLA = register(new ResourceLocation("minecraft", "item"), new IIngredientSerializer<>() {
        public Ingredient parse(FriendlyByteBuf buf) {
            int n = buf.m_130242_();
            List<ItemStack> stacks = new ArrayList<>();
            for (int i = 0; i < n; i++) stacks.add(buf.m_130267_());
            return Ingredient.m_43921_(stacks.stream());
        }

        public Ingredient parse(JsonObject json) { return getIngredient(json); }

        public void write(FriendlyByteBuf buf, Ingredient ingredient) {
            ItemStack[] items = ingredient.m_43908_();
            buf.m_130130_(items.length);
            for (ItemStack s : items) buf.m_130055_(s);
        }
    });

    public static <T extends Ingredient> IIngredientSerializer<T> register(ResourceLocation id, IIngredientSerializer<T> serializer) {
        if (SERIALIZERS.containsKey(id) && SERIALIZERS.get(id) != serializer) throw new IllegalStateException("Duplicate recipe ingredient serializer: " + id);
        SERIALIZERS.put(id, serializer);
        return serializer;
    }

    @Nullable
    public static ResourceLocation getID(IIngredientSerializer<?> serializer) {
        for (Map.Entry<ResourceLocation, IIngredientSerializer<?>> e : SERIALIZERS.entrySet()) if (e.getValue() == serializer) return e.getKey();
        return null;
    }

    public static Ingredient getIngredient(ResourceLocation type, FriendlyByteBuf buf) {
        IIngredientSerializer<?> s = SERIALIZERS.get(type);
        if (s == null) throw new IllegalArgumentException("Can not deserialize unknown Ingredient type: " + type);
        return s.parse(buf);
    }

    public static Ingredient getIngredient(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Json cannot be null");
        if (json.isJsonArray()) {
            List<ItemStack> stacks = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) stacks.addAll(List.of(getIngredient(e).m_43908_()));
            if (stacks.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            return Ingredient.m_43921_(stacks.stream());
        }
        if (!json.isJsonObject()) throw new JsonSyntaxException("Expcted ingredient to be a object or array of objects");
        JsonObject obj = json.getAsJsonObject();
        if (obj.has("type")) {
            ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(obj, "type"));
            IIngredientSerializer<?> s = SERIALIZERS.get(type);
            if (s == null) throw new JsonSyntaxException("Unknown ingredient type: " + type);
            return s.parse(obj);
        }
        // With both item and tag present, the item wins here, whereas vanilla rejects such an
        // entry as either a tag or an item, not both.
        if (obj.has("item")) return Ingredient.m_43929_(getItem(GsonHelper.m_13906_(obj, "item")));
        if (obj.has("tag")) {
            TagKey<Item> tag = TagKey.m_203882_(net.minecraft.core.registries.Registries.ITEM, new ResourceLocation(GsonHelper.m_13906_(obj, "tag")));
            // The tag's items are fixed when the JSON is read, while vanilla keeps a tag value
            // whose items are looked up when they are first needed.
            return Ingredient.m_43921_(tag.values().stream().map(ItemStack::new));
        }
        throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
    }

    private static Item getItem(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
        Item item = getItem(GsonHelper.m_13906_(json, "item"));
        // readNBT is ignored and no nbt field is read, whereas Forge parses that field into the
        // stack's tag when readNBT is true.
        return new ItemStack(item, GsonHelper.m_13824_(json, "count", 1));
    }
}
