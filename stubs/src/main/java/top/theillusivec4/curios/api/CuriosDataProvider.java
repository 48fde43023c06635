// Stand-in for Curios 5 (1.20.1): top.theillusivec4.curios.api.CuriosDataProvider, the datagen provider writing data/<modid>/curios/slots/*.json and curios/entities/*.json.
package top.theillusivec4.curios.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class CuriosDataProvider implements DataProvider {
    private final String modId;
    private final PackOutput output;
    private final ExistingFileHelper fileHelper;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<String, Slot> slots = new LinkedHashMap<>();
    private final Map<String, Entities> entities = new LinkedHashMap<>();

    public CuriosDataProvider(String modId, PackOutput output, ExistingFileHelper fileHelper, CompletableFuture<HolderLookup.Provider> registries) {
        this.modId = modId;
        this.output = output;
        this.fileHelper = fileHelper;
        this.registries = registries;
    }

    public abstract void generate(HolderLookup.Provider registries, ExistingFileHelper fileHelper);

    public Slot createSlot(String id) { return slots.computeIfAbsent(id, k -> new Slot()); }

    public Entities createEntities(String id) { return entities.computeIfAbsent(id, k -> new Entities()); }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return registries.thenCompose(provider -> {
            slots.clear();
            entities.clear();
            generate(provider, fileHelper);
            Path curios = output.m_245114_().resolve("data").resolve(modId).resolve("curios");
            List<CompletableFuture<?>> writes = new ArrayList<>();
            slots.forEach((id, slot) -> writes.add(DataProvider.m_253162_(cache, slot.json(), curios.resolve("slots").resolve(id + ".json"))));
            entities.forEach((id, ents) -> writes.add(DataProvider.m_253162_(cache, ents.json(), curios.resolve("entities").resolve(id + ".json"))));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() { return "Curios for " + modId; }

    /** One slot type file. */
    public static class Slot {
        @Nullable private Boolean replace, addCosmetic, useNativeGui, renderToggle;
        @Nullable private Integer order, size;
        @Nullable private String operation;
        @Nullable private ResourceLocation icon;

        public Slot replace(boolean replace) {
            this.replace = replace;
            return this;
        }

        public Slot order(int order) {
            this.order = order;
            return this;
        }

        public Slot size(int size) {
            this.size = size;
            return this;
        }

        public Slot operation(String operation) {
            this.operation = operation;
            return this;
        }

        public Slot useNativeGui(boolean useNativeGui) {
            this.useNativeGui = useNativeGui;
            return this;
        }

        public Slot icon(ResourceLocation icon) {
            this.icon = icon;
            return this;
        }

        public Slot addCosmetic(boolean addCosmetic) {
            this.addCosmetic = addCosmetic;
            return this;
        }

        public Slot renderToggle(boolean renderToggle) {
            this.renderToggle = renderToggle;
            return this;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            if (replace != null) o.addProperty("replace", replace);
            if (order != null) o.addProperty("order", order);
            if (size != null) o.addProperty("size", size);
            if (operation != null) o.addProperty("operation", operation);
            if (useNativeGui != null) o.addProperty("use_native_gui", useNativeGui);
            if (icon != null) o.addProperty("icon", icon.toString());
            if (addCosmetic != null) o.addProperty("add_cosmetic", addCosmetic);
            if (renderToggle != null) o.addProperty("render_toggle", renderToggle);
            return o;
        }
    }

    /** One entities file: which entities get which slots. */
    public static class Entities {
        @Nullable private Boolean replace;
        private final Set<String> entities = new LinkedHashSet<>();
        private final Set<String> slots = new LinkedHashSet<>();

        public Entities replace(boolean replace) {
            this.replace = replace;
            return this;
        }

        public Entities addPlayer() {
            entities.add("minecraft:player");
            return this;
        }

        public Entities addEntities(EntityType<?>... types) {
            for (EntityType<?> type : types) entities.add(String.valueOf(EntityType.m_20613_(type)));
            return this;
        }

        public Entities addSlots(String... ids) {
            slots.addAll(List.of(ids));
            return this;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            if (replace != null) o.addProperty("replace", replace);
            JsonArray e = new JsonArray();
            entities.forEach(e::add);
            o.add("entities", e);
            JsonArray s = new JsonArray();
            slots.forEach(s::add);
            o.add("slots", s);
            return o;
        }
    }
}
