/*
 * Writes the Misr dimension type as fixed JSON to data/ssm_reborn/dimension_type/misr.json, which
 * a dimension refers to as ssm_reborn:misr. The values follow overworld-like rules: it has
 * skylight and no ceiling, beds and respawn anchors both work, raids are enabled, and the sky uses
 * overworld effects.
 */
package xox.labvorty.ssm_reborn.datagens.dimensions;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public class SSMRebornMisrDimensionType implements DataProvider {
    private final PackOutput packOutput;
    private final ExistingFileHelper existingFileHelper;

    public SSMRebornMisrDimensionType(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        this.packOutput = packOutput;
        this.existingFileHelper = existingFileHelper;

    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cachedOutput) {
        JsonObject j = new JsonObject();
        j.addProperty("ultrawarm", false);
        j.addProperty("natural", true);
        j.addProperty("piglin_safe", false);
        j.addProperty("respawn_anchor_works", true);
        j.addProperty("bed_works", true);
        j.addProperty("has_raids", true);
        j.addProperty("has_skylight", true);
        j.addProperty("has_ceiling", false);
        // A scale of 1 keeps coordinates one-to-one when moving to or from the overworld, unlike
        // the Nether's 8.
        j.addProperty("coordinate_scale", 1);
        j.addProperty("ambient_light", 0);
        j.addProperty("infiniburn", "#minecraft:infiniburn_overworld");
        // The world spans y -64 to 319, because -64 plus a height of 384 gives 320 as the
        // exclusive top; the logical height also uses the full 384.
        j.addProperty("min_y", -64);
        j.addProperty("height", 384);
        j.addProperty("logical_height", 384);
            JsonObject out_light_level = new JsonObject();
            out_light_level.addProperty("type", "uniform");
                JsonObject light_level_values = new JsonObject();
                // The uniform range from 0 to 7 sets the light threshold for monster spawning, and
                // a block light limit of 0 means any block light prevents monsters from spawning.
                light_level_values.addProperty("min_inclusive", 0);
                light_level_values.addProperty("max_inclusive", 7);
            out_light_level.add("value", light_level_values);
        j.add("monster_spawn_light_level", out_light_level);
        j.addProperty("monster_spawn_block_light_limit", 0);
        j.addProperty("effects", "minecraft:overworld");


        Path path = this.packOutput.m_245114_().resolve("data/ssm_reborn/dimension_type/misr.json");
        return DataProvider.m_253162_(cachedOutput, j, path);
    }

    @Override
    public String m_6055_() {
        return "Misr Type Data Provider";
    }
}
