/*
 * Checks what the mod persists by changing values in a running game and reading them back after
 * restart. Restart stops the session and reopens the same save directory for the Dev player.
 * gameDir is taken once, two levels above the first world's folder, so every restart reuses the
 * same save. Because restart replaces the static game, tests read game again after each restart
 * instead of holding an old instance. Other tests inspect files directly: the copied regions in
 * the save, the spark config on disk, and the output of a data generation run compared with the
 * JSON resources on the classpath.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.type;
import static xox.labvorty.ssm_reborn.GameFixture.variables;
import static xox.labvorty.ssm_reborn.GameFixture.worldDir;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.server.level.ServerPlayer;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables.PlayerVariables;

/** What the mod keeps: the bundled regions copied at first login, player variables, world data, the spark config and the generated data. */
class DataTest {
    static Game game;
    /**
     * The directory two levels above the world folder, passed to Game.start on each restart.
     */
    static Path gameDir;

    @BeforeAll
    static void start() {
        game = GameFixture.start();
        gameDir = worldDir(game).getParent().getParent();
    }

    @AfterAll
    static void stop() { game.stop(); }

    /** Quits to the title screen and opens the same world again. */
    private static void restart() {
        // The running session is stopped before the same directory is opened again.
        game.stop();
        game = Game.start(gameDir, "Dev");
    }

    @Test
    void theBundledRegionsAreCopiedIntoTheWorldOnceAtFirstLogin() throws IOException {
        Path dimensions = worldDir(game).resolve("dimensions").resolve("ssm_reborn");
        for (String dimension : List.of("prunus", "interworld"))
            for (String region : List.of("r.0.0.mca", "r.-1.0.mca", "r.0.-1.mca", "r.-1.-1.mca"))
                assertTrue(Files.exists(dimensions.resolve(dimension).resolve("region").resolve(region)), dimension + "/" + region);
        // After one copied region is deleted, a restart must not bring it back, because the copy
        // is made only at first login.
        Files.delete(dimensions.resolve("prunus/region/r.0.0.mca"));
        restart();
        assertFalse(Files.exists(dimensions.resolve("prunus/region/r.0.0.mca")));
    }

    @Test
    void playerVariablesAreSyncedToTheClientAndSavedWithThePlayer() {
        type(game, "/ssm_reborn magic set mana 3");
        type(game, "/ssm_reborn magic add spells repulsion");
        // The values set on the server are checked on the client player's copy, which the sync
        // fills in.
        PlayerVariables client = variables(game.minecraft.f_91074_);
        assertEquals(3, client.mana);
        assertEquals(List.of("repulsion"), client.spells);

        // After restart, the server player's values come from the player save.
        restart();
        assertEquals(3, variables(game.player()).mana);
        assertEquals(List.of("repulsion"), variables(game.player()).spells);
        // One tick lets the sync reach the new client player before its mana is checked.
        game.tick();
        assertEquals(3, variables(game.minecraft.f_91074_).mana);
    }

    @Test
    void deathKeepsWhatWasLearntButResetsTheSparkAndMana() {
        ServerPlayer before = game.player();
        PlayerVariables old = variables(before);
        old.spark_techniques = true;
        old.max_spark_power = 2.0;
        old.spark_power = 0.4;
        old.mana = 2;
        old.dimension_origin = "minecraft:overworld";
        old.spells.add("void_dagger");
        // Replaces the server player through the player list with the flag true; the new player
        // keeps spark_power, mana and dimension_origin as they were set.
        game.server.m_6846_().m_11236_(before, true);
        PlayerVariables kept = variables(game.player());
        assertEquals(0.4, kept.spark_power);
        assertEquals(2, kept.mana);
        assertEquals("minecraft:overworld", kept.dimension_origin);

        ServerPlayer alive = game.player();
        // Float.MAX_VALUE damage kills the player; after one tick, the server holds a new player
        // object.
        alive.m_6469_(alive.m_269291_().m_269425_(), Float.MAX_VALUE);
        game.tick();
        assertNotSame(alive, game.player());
        // After death, learnt things stay (spark_techniques, max_spark_power and spells), while
        // spark_power returns to 1.0, mana to 8 and dimension_origin is cleared.
        PlayerVariables reborn = variables(game.player());
        assertTrue(reborn.spark_techniques);
        assertEquals(2.0, reborn.max_spark_power);
        assertTrue(reborn.spells.contains("void_dagger"));
        assertEquals(1.0, reborn.spark_power);
        assertEquals(8, reborn.mana);
        assertEquals("", reborn.dimension_origin);
        // The client copy shows the refilled mana after one more tick.
        game.tick();
        assertEquals(8, variables(game.minecraft.f_91074_).mana);
    }

    @Test
    void timePressureSettingsAndSafetyRegionsAreSavedWithTheWorld() {
        type(game, "/ssm_reborn time_pressure set level 4");
        // After restart, the corners 1 2 3 and 4 5 6 are expected back as From and To doubles.
        type(game, "/ssm_reborn time_pressure add safety_regions \"ssm_reborn:misr\" 1 2 3 4 5 6");
        restart();
        assertEquals(List.of("Time pressure level is set to: 4"), type(game, "/ssm_reborn time_pressure get level"));
        // The active flag reads false after restart, while level 4 was kept.
        assertEquals(List.of("Time pressure active is set to: false"), type(game, "/ssm_reborn time_pressure get active"));
        String regions = type(game, "/ssm_reborn time_pressure get safety_regions").get(0);
        assertTrue(regions.contains("Dimension: ssm_reborn:misr") && regions.contains("From: [1.0, 2.0, 3.0]") && regions.contains("To: [4.0, 5.0, 6.0]"), regions);
    }

    @Test
    void theSparkConfigIsWrittenAtSetUpWithEachDimensionsCharge() throws IOException {
        // The file is read relative to the working directory, not from the world save.
        JsonObject config = JsonParser.parseString(Files.readString(Paths.get("ssm_reborn", "sparkconfig.json"))).getAsJsonObject();
        assertEquals(1, config.get("version").getAsInt());
        assertEquals(1.0, config.getAsJsonObject("minecraft:overworld").get("chargeIndex").getAsDouble());
        assertFalse(config.getAsJsonObject("minecraft:overworld").get("canDusk").getAsBoolean());
        assertEquals(0.0, config.getAsJsonObject("ssm_reborn:prunus").get("chargeIndex").getAsDouble());
        assertTrue(config.getAsJsonObject("ssm_reborn:prunus").get("canDusk").getAsBoolean());
    }

    @Test
    void dataGenerationWritesTheCuriosSlotsAndTheDimensionsTheModShips() throws IOException {
        Path out = Files.createTempDirectory("ssm_reborn_datagen");
        // Data generation writes into a new temporary directory, so output from an earlier run
        // cannot satisfy the checks.
        net.minecraft.data.Main.run(out);
        Path data = out.resolve("data").resolve("ssm_reborn");
        assertEquals(1, read(data.resolve("curios/slots/ssm_bracelet.json")).get("size").getAsInt());
        assertTrue(Files.exists(data.resolve("curios/slots/ssm_bottle.json")));
        assertTrue(read(data.resolve("curios/entities/ssm_entities.json")).toString().contains("ssm_bracelet"));
        // Each generated dimension and dimension type for prunus, interworld and misr must equal,
        // as parsed JSON, the resource at the same path: 2 kinds × 3 names gives 6 comparisons.
        for (String kind : List.of("dimension", "dimension_type"))
            for (String name : List.of("prunus", "interworld", "misr")) {
                String file = "data/ssm_reborn/" + kind + "/" + name + ".json";
                // The shipped copy is loaded from the class path by the same relative path used
                // inside the output directory.
                try (InputStreamReader shipped = new InputStreamReader(DataTest.class.getClassLoader().getResourceAsStream(file), StandardCharsets.UTF_8)) {
                    assertEquals(JsonParser.parseReader(shipped), read(out.resolve(file)), file);
                }
            }
    }

    /**
     * Parses a whole file as a JSON object; a file whose top level is not an object makes
     * getAsJsonObject throw.
     */
    private static JsonObject read(Path file) throws IOException { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }
}
