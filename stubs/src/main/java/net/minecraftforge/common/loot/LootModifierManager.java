// Stand-in for Forge 47: net.minecraftforge.common.loot.LootModifierManager, the global loot modifiers listed in data/forge/loot_modifiers/global_loot_modifiers.json, each read by the codec its "type" names.
package net.minecraftforge.common.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

public class LootModifierManager {
    private static List<IGlobalLootModifier> modifiers = List.of();

    /** Reads the modifiers from the loot_modifiers data files (keyed namespace:path). */
    public static void load(Map<ResourceLocation, JsonObject> files) {
        List<IGlobalLootModifier> out = new ArrayList<>();
        // Only this one index file is read and its replace flag is ignored, whereas Forge merges
        // the entries of every pack's index and starts over where replace is true.
        JsonObject index = files.get(new ResourceLocation("forge", "global_loot_modifiers"));
        if (index != null) for (JsonElement entry : index.getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json = files.get(id);
            if (json == null) throw new IllegalStateException("Missing loot modifier " + id);
            Codec<? extends IGlobalLootModifier> codec = RegistryManager.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(new ResourceLocation(json.get("type").getAsString()));
            if (codec == null) throw new IllegalStateException("Loot modifier " + id + " has an unknown type " + json.get("type"));
            out.add(codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, e -> {}));
        }
        modifiers = List.copyOf(out);
    }

    public static List<IGlobalLootModifier> getAllLootMods() { return modifiers; }
}
