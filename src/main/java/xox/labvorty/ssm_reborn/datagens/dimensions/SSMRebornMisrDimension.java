/*
 * Generates the Misr dimension JSON: a noise generator driven by the ssm_reborn:misr noise
 * settings, with a multi_noise biome source listing fourteen biomes, each placed by climate
 * ranges. m_213708_ nests the objects from the inside out and calls biome once per list element.
 * It then writes the result to data/ssm_reborn/dimension/misr.json under packOutput.m_245114_()
 * through DataProvider.m_253162_. biome reads no fields and keeps no state, so adding a biome only
 * needs another biome call in the list.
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

public class SSMRebornMisrDimension implements DataProvider {
    private final PackOutput packOutput;
    private final ExistingFileHelper existingFileHelper;

    public SSMRebornMisrDimension(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        this.packOutput = packOutput;
        this.existingFileHelper = existingFileHelper;

    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cachedOutput) {
        JsonObject dimensionJson = new JsonObject();
        // type names the dimension type id ssm_reborn:misr, which is separate from the noise
        // settings id of the same name given below.
        dimensionJson.addProperty("type", "ssm_reborn:misr");

            JsonObject generator = new JsonObject();
            generator.addProperty("type", "minecraft:noise");
            generator.addProperty("settings", "ssm_reborn:misr");

                JsonObject biome_source = new JsonObject();
                biome_source.addProperty("type", "minecraft:multi_noise");

                    // Every entry passes -1.0 to 1.0 for weirdness and 0 for depth and offset, so
                    // only temperature, humidity, continentalness and erosion tell the biomes
                    // apart. Example: temperature 0.7 at continentalness -0.8 lies inside
                    // warm_ocean's 0.55–1.0 and -1.05 to -0.455, while temperature 0.3 at the same
                    // continentalness lies in deep_lukewarm_ocean's 0.2–0.55.
                    JsonArray biomes = new JsonArray();
                    biomes.add(biome("badlands", 0.55, 1.0, -1.0, 1.0, 0.03, 1.0, 0.0, 0.45, -1.0, 1.0, 0.0, 0.0));
                    // wooded_badlands shares badlands' temperature, continentalness and erosion
                    // ranges, and its humidity 0.1–1.0 sits inside badlands' -1.0–1.0, so a point
                    // in that region matches both entries.
                    biomes.add(biome("wooded_badlands", 0.55, 1.0, 0.1, 1.0, 0.03, 1.0, 0.0, 0.45, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("eroded_badlands", 0.55, 1.0, -1.0, -0.1, 0.03, 1.0, 0.55, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("desert", 0.55, 1.0, -1.0, -0.35, -0.11, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("savanna", 0.2, 0.55, -1.0, -0.35, -0.11, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("savanna_plateau", 0.2, 0.55, -1.0, -0.35, 0.03, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("jungle", 0.2, 0.55, 0.1, 0.3, -0.11, 0.3, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("sparse_jungle", 0.2, 0.55, 0.1, 0.3, 0.03, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("bamboo_jungle", 0.2, 0.55, 0.3, 1.0, 0.03, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("forest", 0.2, 0.55, -0.1, 0.1, -0.11, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("plains", 0.2, 0.55, -0.35, -0.1, -0.11, 1.0, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    // Continentalness below -0.455 gives the deeper oceans and -0.455 to -0.11
                    // gives lukewarm_ocean. Land entries start at -0.11 or 0.03.
                    biomes.add(biome("warm_ocean", 0.55, 1.0, -1.0, 1.0, -1.05, -0.455, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("lukewarm_ocean",0.2, 0.55, -1.0, 1.0, -0.455, -0.11, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                    biomes.add(biome("deep_lukewarm_ocean", 0.2, 0.55, -1.0, 1.0, -1.05, -0.455, -1.0, 1.0, -1.0, 1.0, 0.0, 0.0));
                biome_source.add("biomes", biomes);
            generator.add("biome_source", biome_source);
        dimensionJson.add("generator", generator);

        Path path = this.packOutput.m_245114_().resolve("data/ssm_reborn/dimension/misr.json");
        return DataProvider.m_253162_(cachedOutput, dimensionJson, path);
    }

    /**
     * Builds one biome-source element holding the biome id and a parameters object. Each climate
     * axis becomes a two-element array taken from its argument pair, and depth and offset are
     * written as single numbers. For badlands, temperature becomes [0.55, 1.0] and erosion [0.0,
     * 0.45]. A biome name with no namespace, as used in every call here, resolves to the minecraft
     * namespace.
     */
    public JsonObject biome(String biome,
                       double temperature1, double temperature2,
                       double humidity1, double humidity2,
                       double continentalness1, double continentalness2,
                       double erosion1, double erosion2,
                       double weirdness1, double weirdness2,
                       double depth, double offset) {
        JsonObject st = new JsonObject();
        st.addProperty("biome", biome);
            JsonObject parameters = new JsonObject();
                JsonArray param_temperature = new JsonArray();
                param_temperature.add(temperature1);
                param_temperature.add(temperature2);
                JsonArray param_humidity = new JsonArray();
                param_humidity.add(humidity1);
                param_humidity.add(humidity2);
                JsonArray param_continentalness = new JsonArray();
                param_continentalness.add(continentalness1);
                param_continentalness.add(continentalness2);
                JsonArray param_erosion = new JsonArray();
                param_erosion.add(erosion1);
                param_erosion.add(erosion2);
                JsonArray param_weirdness = new JsonArray();
                param_weirdness.add(weirdness1);
                param_weirdness.add(weirdness2);
            parameters.add("temperature", param_temperature);
            parameters.add("humidity", param_humidity);
            parameters.add("continentalness", param_continentalness);
            parameters.add("erosion", param_erosion);
            parameters.add("weirdness", param_weirdness);
            parameters.addProperty("depth", depth);
            parameters.addProperty("offset", offset);
        st.add("parameters", parameters);

        return st;
    }

    /**
     * Returns a fixed label, and no two of these four providers share the same string.
     */
    @Override
    public String m_6055_() {
        return "Misr Data Provider";
    }
}
