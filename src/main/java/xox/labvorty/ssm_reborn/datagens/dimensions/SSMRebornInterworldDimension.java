/*
 * Builds the Interworld dimension definition as JSON and writes it to
 * data/ssm_reborn/dimension/interworld.json in the pack output. It uses a flat generator with an
 * empty layer list and the void biome, so the world has no terrain blocks, and mob generation is
 * switched off.
 */
package xox.labvorty.ssm_reborn.datagens.dimensions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public class SSMRebornInterworldDimension implements DataProvider {
    private final PackOutput packOutput;
    private final ExistingFileHelper existingFileHelper;

    public SSMRebornInterworldDimension(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        this.packOutput = packOutput;
        this.existingFileHelper = existingFileHelper;

    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cachedOutput) {
        JsonObject dimensionJson = new JsonObject();
        // This id must match a dimension type, which resolves to
        // data/ssm_reborn/dimension_type/interworld.json.
        dimensionJson.addProperty("type", "ssm_reborn:interworld");
            JsonObject generator = new JsonObject();
            generator.addProperty("type", "minecraft:flat");
                JsonObject settings = new JsonObject();
                settings.addProperty("name", "ssm_reborn:interworld");
                    // Left empty on purpose: with no layers, the flat generator places no blocks,
                    // so every column is air.
                    JsonArray layers = new JsonArray();
                settings.add("layers", layers);
                settings.addProperty("biome", "minecraft:the_void");
                settings.addProperty("disable_mob_generation", true);
                    JsonObject structures = new JsonObject();
                    JsonObject structure_overrides = new JsonObject();
                    structures.add("structures", structure_overrides);
                settings.add("structures", structures);
            generator.add("settings", settings);
        dimensionJson.add("generator", generator);

        // The path is relative to the output root, so the namespace folder and the dimension
        // folder together give the id ssm_reborn:interworld.
        Path path = this.packOutput.m_245114_().resolve("data/ssm_reborn/dimension/interworld.json");
        return DataProvider.m_253162_(cachedOutput, dimensionJson, path);
    }

    @Override
    public String m_6055_() {
        return "Interworld Data Provider";
    }
}
