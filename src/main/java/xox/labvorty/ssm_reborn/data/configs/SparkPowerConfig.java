/*
 * Keeps a per-dimension JSON table of charge index and canDusk flag in ssm_reborn/sparkconfig.json
 * and answers lookups from it. init creates the folder and writes the defaults, and it copies
 * aside and replaces a file whose version field is lower than CURRENT_VERSION. Until init has
 * written the file, the getters fall back to their defaults. Both getters re-read and parse the
 * whole file on every call, so hand edits apply without a restart. Any read or parse failure is
 * printed and answered with a fallback instead of being thrown.
 */
package xox.labvorty.ssm_reborn.data.configs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public class SparkPowerConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * This is a relative path, so the folder is resolved against the process working directory.
     */
    private static final Path CONFIG_DIR = Paths.get("ssm_reborn");
    private static final Path CONFIG_FILE = CONFIG_DIR.resolve("sparkconfig.json");
    /**
     * This value is written into every default file; a file on disk with a lower version is backed
     * up and overwritten by init.
     */
    private static final int CURRENT_VERSION = 1;

    public static void init() {
        try {
            if (!Files.exists(CONFIG_DIR)) {
                Files.createDirectories(CONFIG_DIR);
            }

            if (!Files.exists(CONFIG_FILE)) {
                createDefaultConfig();
                Files.writeString(CONFIG_FILE, SparkPowerConfig.GSON.toJson(createDefaultConfig()));
            } else {
                if (Files.exists(CONFIG_FILE)) {
                    JsonObject config = SparkPowerConfig.GSON.fromJson(Files.readString(CONFIG_FILE), JsonObject.class);
                    // A file without a version field makes get return null and this call throw,
                    // which the catch below prints, leaving the file untouched.
                    int fileVersion = config.get("version").getAsInt();
                    String newConfigName = "old_sparkconfig.json";
                    Path target = CONFIG_DIR.resolve(newConfigName);
                    // Only an older file is replaced; equal or newer versions are kept as they
                    // are. The copy overwrites any earlier old_sparkconfig.json, so only the
                    // latest backup remains.
                    if (SparkPowerConfig.CURRENT_VERSION > fileVersion) {
                        Files.copy(CONFIG_FILE, target, StandardCopyOption.REPLACE_EXISTING);
                        Files.delete(CONFIG_FILE);
                        Files.writeString(CONFIG_FILE, SparkPowerConfig.GSON.toJson(createDefaultConfig()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the default table: a version field plus one object per dimension id holding
     * chargeIndex (a double, negative for time_wasteland) and canDusk (a boolean).
     */
    private static JsonObject createDefaultConfig() {
        JsonObject config = new JsonObject();

        config.addProperty("version", SparkPowerConfig.CURRENT_VERSION);

        JsonObject overworld = new JsonObject();
        overworld.addProperty("chargeIndex", 1.0d);
        overworld.addProperty("canDusk", false);

        JsonObject nether = new JsonObject();
        nether.addProperty("chargeIndex", 1.0d);
        nether.addProperty("canDusk", false);

        JsonObject theend = new JsonObject();
        theend.addProperty("chargeIndex", 0.0d);
        theend.addProperty("canDusk", true);

        JsonObject worldvoid = new JsonObject();
        worldvoid.addProperty("chargeIndex", 0.0d);
        worldvoid.addProperty("canDusk", true);

        JsonObject timewasteland = new JsonObject();
        timewasteland.addProperty("chargeIndex", -1.0d);
        timewasteland.addProperty("canDusk", true);

        JsonObject timeprison = new JsonObject();
        timeprison.addProperty("chargeIndex", 0.0d);
        timeprison.addProperty("canDusk", false);

        JsonObject synclyte = new JsonObject();
        synclyte.addProperty("chargeIndex", 0.0d);
        synclyte.addProperty("canDusk", false);

        JsonObject synclytePocket = new JsonObject();
        synclytePocket.addProperty("chargeIndex", 0.0d);
        synclytePocket.addProperty("canDusk", false);

        JsonObject thirteen = new JsonObject();
        thirteen.addProperty("chargeIndex", 2.0d);
        thirteen.addProperty("canDusk", false);

        JsonObject twentynine = new JsonObject();
        twentynine.addProperty("chargeIndex", 1.0d);
        twentynine.addProperty("canDusk", false);

        JsonObject prunus = new JsonObject();
        prunus.addProperty("chargeIndex", 0.0d);
        prunus.addProperty("canDusk", true);

        JsonObject mortis = new JsonObject();
        mortis.addProperty("chargeIndex", 1.0d);
        mortis.addProperty("canDusk", false);

        JsonObject misr = new JsonObject();
        misr.addProperty("chargeIndex", 1.0d);
        misr.addProperty("canDusk", false);

        JsonObject arhei = new JsonObject();
        arhei.addProperty("chargeIndex", 100.0d);
        arhei.addProperty("canDusk", true);

        JsonObject arheiDangerous = new JsonObject();
        arheiDangerous.addProperty("chargeIndex", 0.1d);
        arheiDangerous.addProperty("canDusk", false);

        JsonObject dream = new JsonObject();
        dream.addProperty("chargeIndex", 100.0d);
        dream.addProperty("canDusk", false);

        JsonObject mindscape = new JsonObject();
        mindscape.addProperty("chargeIndex", 0.0d);
        mindscape.addProperty("canDusk", false);

        JsonObject cold = new JsonObject();
        cold.addProperty("chargeIndex", 1.0d);
        cold.addProperty("canDusk", false);

        // Insertion order is kept when the object is written and parsed back, and the getters take
        // the first key that is a prefix of the dimension name. Because arhei_dangerous comes
        // before arhei, ssm_reborn:arhei_dangerous gets 0.1 rather than arhei's 100. interworld
        // and world_void share one object and so get the same values.
        config.add("minecraft:overworld", overworld);
        config.add("minecraft:the_nether", nether);
        config.add("minecraft:the_end", theend);
        config.add("ssm_reborn:interworld", worldvoid);
        config.add("ssm_reborn:world_void", worldvoid);
        config.add("ssm_reborn:time_wasteland", timewasteland);
        config.add("ssm_reborn:time_prison", timeprison);
        config.add("ssm_reborn:synclyte", synclyte);
        config.add("ssm_reborn:synclyte_pocket_dimension", synclytePocket);
        config.add("ssm_reborn:thirteen", thirteen);
        config.add("ssm_reborn:twenty_nine", twentynine);
        config.add("ssm_reborn:prunus", prunus);
        config.add("ssm_reborn:mortis", mortis);
        config.add("ssm_reborn:misr", misr);
        config.add("ssm_reborn:arhei_dangerous", arheiDangerous);
        config.add("ssm_reborn:arhei", arhei);
        config.add("ssm_reborn:dream", dream);
        config.add("ssm_reborn:mindscape", mindscape);
        config.add("ssm_reborn:cold_world_biome", cold);

        return config;
    }


    /**
     * Returns the chargeIndex of the first entry whose key is a prefix of dimName; for example,
     * "minecraft:the_end" gives 0.0. No match, a missing file or a malformed entry gives 1.0.
     */
    public static double getSparkPower(String dimName) {
        double data = 1.0d;
        try {
            JsonObject config = SparkPowerConfig.GSON.fromJson(Files.readString(CONFIG_FILE), JsonObject.class);

            for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                // The version entry is a number, not an object, so a dimension name beginning with
                // "version" makes getAsJsonObject throw and the fallback is returned.
                if (dimName.startsWith(entry.getKey())) {
                    JsonObject dimension = entry.getValue().getAsJsonObject();
                    data = dimension.get("chargeIndex").getAsDouble();
                    break;
                }
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Uses the same prefix lookup as getSparkPower but reads canDusk; with no match or any failure
     * it answers false, so unlisted dimensions report false.
     */
    public static boolean getDimmableData(String dimName) {
        boolean data = false;
        try {
            JsonObject config = SparkPowerConfig.GSON.fromJson(Files.readString(CONFIG_FILE), JsonObject.class);

            for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                if (dimName.startsWith(entry.getKey())) {
                    JsonObject dimension = entry.getValue().getAsJsonObject();
                    data = dimension.get("canDusk").getAsBoolean();
                    break;
                }
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

        return data;
    }
}
