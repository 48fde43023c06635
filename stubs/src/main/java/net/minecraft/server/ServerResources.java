// Stand-in for Minecraft 1.20.1's data-pack loading: damage types, dimensions (whose noise settings must be vanilla's or in the data), tags, recipes, Forge's global loot modifiers and advancements read from every data/ folder on the class path.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceScanner;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class ServerResources {
    private static final ServerAdvancementManager ADVANCEMENTS = new ServerAdvancementManager();
    private static final List<String> VANILLA_NOISE_SETTINGS = List.of("overworld", "amplified", "large_biomes", "nether", "end", "caves", "floating_islands");

    public static ServerAdvancementManager advancements() { return ADVANCEMENTS; }

    /** (Re)loads everything a server reads from data packs. */
    public static void load() {
        ForgeRegistry<DamageType> damage = RegistryManager.get(Registries.f_268580_);
        damage.clear();
        DamageTypes.VANILLA.forEach((key, type) -> damage.register(key.m_135782_(), type));
        // Reads only message_id and exhaustion; the game's scaling, effects and death message type
        // fields are ignored here.
        read("damage_type").forEach((id, json) -> damage.register(id, new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0)));

        ForgeRegistry<DimensionType> types = RegistryManager.get(Registries.f_256787_);
        types.clear();
        types.register(DimensionType.f_223538_, DimensionType.OVERWORLD);
        // Reads six dimension type fields and ignores the rest of the game's format, such as
        // fixed_time, bed_works, respawn_anchor_works and logical_height.
        read("dimension_type").forEach((id, json) -> types.register(id, new DimensionType(json.get("min_y").getAsInt(), json.get("height").getAsInt(),
                new ResourceLocation(json.has("effects") ? json.get("effects").getAsString() : "overworld"), json.get("has_skylight").getAsBoolean(),
                json.get("has_ceiling").getAsBoolean(), json.get("ambient_light").getAsFloat())));

        ForgeRegistry<LevelStem> stems = RegistryManager.get(Registries.f_256862_);
        stems.clear();
        stems.register(new ResourceLocation("overworld"), new LevelStem(Holder.m_205709_(DimensionType.OVERWORLD), new ChunkGenerator(new JsonObject())));
        Set<ResourceLocation> noiseSettings = new HashSet<>(read("worldgen/noise_settings").keySet());
        for (String vanilla : VANILLA_NOISE_SETTINGS) noiseSettings.add(new ResourceLocation(vanilla));
        read("dimension").forEach((id, json) -> {
            JsonElement settings = json.getAsJsonObject("generator").get("settings");
            if (settings != null && settings.isJsonPrimitive() && !noiseSettings.contains(new ResourceLocation(settings.getAsString())))
                throw new IllegalStateException("Dimension " + id + " names unknown noise settings " + settings);
            JsonElement type = json.get("type");
            DimensionType dt = type.isJsonPrimitive() ? types.m_7745_(new ResourceLocation(type.getAsString())) : null;
            if (dt == null) throw new IllegalStateException("Dimension " + id + " has an unknown type " + type);
            stems.register(id, new LevelStem(types.m_246971_(ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation(type.getAsString()))), new ChunkGenerator(json.getAsJsonObject("generator"))));
        });

        loadItemTags();
        RecipeManager.INSTANCE.load(read("recipes"));
        net.minecraftforge.common.loot.LootModifierManager.load(read("loot_modifiers"));
        ADVANCEMENTS.load(read("advancements"));
    }

    private static void loadItemTags() {
        // Only one file is kept per id, so same-named tag files from several packs are not merged
        // as in the game, and the replace field is not read.
        Map<ResourceLocation, JsonObject> tags = read("tags/items");
        Map<ResourceLocation, Set<Object>> resolved = new HashMap<>();
        for (ResourceLocation id : tags.keySet()) resolve(id, tags, resolved, new HashSet<>());
        resolved.forEach((id, values) -> TagKey.m_203882_(Registries.ITEM, id).bind(new HashSet<>((Set) values)));
    }

    private static Set<Object> resolve(ResourceLocation id, Map<ResourceLocation, JsonObject> tags, Map<ResourceLocation, Set<Object>> done, Set<ResourceLocation> seen) {
        if (done.containsKey(id)) return done.get(id);
        Set<Object> values = new HashSet<>();
        JsonObject json = tags.get(id);
        if (json != null && seen.add(id))
            for (JsonElement e : json.getAsJsonArray("values")) {
                String s = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                // An item id that is not registered is dropped silently, whatever its required
                // flag, whereas the game fails a tag that has a missing required entry.
                if (s.startsWith("#")) values.addAll(resolve(new ResourceLocation(s.substring(1)), tags, done, seen));
                else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(s)) != null) values.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(s)));
            }
        done.put(id, values);
        return values;
    }

    /** Every data/<namespace>/<folder>/<path>.json, keyed by namespace:path. */
    public static Map<ResourceLocation, JsonObject> read(String folder) {
        Map<ResourceLocation, JsonObject> out = new java.util.LinkedHashMap<>();
        ResourceScanner.list("data", folder + "/", ".json").forEach((key, url) -> {
            int colon = key.indexOf(':');
            String path = key.substring(colon + 1 + folder.length() + 1, key.length() - 5);
            out.put(new ResourceLocation(key.substring(0, colon), path), parse(url));
        });
        return out;
    }

    private static JsonObject parse(URL url) {
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Bad data file " + url, e);
        }
    }

    public static class ServerAdvancementManager {
        private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

        void load(Map<ResourceLocation, JsonObject> files) {
            advancements.clear();
            files.forEach((id, json) -> {
                // Only the criterion names are read; requirements, parent, rewards and display are
                // ignored.
                List<String> criteria = new ArrayList<>(json.has("criteria") ? json.getAsJsonObject("criteria").keySet() : Set.of());
                advancements.put(id, new Advancement(id, criteria));
            });
        }

        public Advancement getAdvancement(ResourceLocation id) { return advancements.get(id); }
    }
}
