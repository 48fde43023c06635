// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.RecipeManager, the recipes read from data/*/recipes through the registered serializers.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    /**
     * One shared instance serves every level here, where Minecraft keeps a separate recipe manager
     * for each server.
     */
    public static final RecipeManager INSTANCE = new RecipeManager();
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    public void load(Map<ResourceLocation, JsonObject> files) {
        byName.clear();
        files.forEach((id, json) -> byName.put(id, m_44045_(id, json)));
    }

    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        String type = GsonHelper.m_13906_(json, "type");
        RecipeSerializer<?> serializer = "minecraft:crafting_shapeless".equals(type) ? RecipeSerializer.f_44077_ : ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        // An unknown type throws IllegalArgumentException here, where Minecraft throws
        // JsonSyntaxException with this message.
        if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (Recipe<?> r : byName.values())
            if (r.m_6671_() == type && ((Recipe<C>) r).m_5818_(container, level)) return Optional.of((T) r);
        return Optional.empty();
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byName.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }
}
