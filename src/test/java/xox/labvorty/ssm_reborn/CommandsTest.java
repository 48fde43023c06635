/*
 * Runs the mod's /ssm_reborn subcommands through one shared game session and checks both the reply
 * lines and the data they change. type returns the feedback lines, which are compared word for
 * word. The stored results are read directly from world data, the player's capability or the
 * client config. The game starts once for the class, so values set in one test, such as mana or
 * the player's dimension, remain for the others.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.type;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm_reborn.commands.SSMRebornMainServerCommand;
import xox.labvorty.ssm_reborn.data.SSMRebornConfig;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

class CommandsTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * The server player's variables; orElseThrow fails the test with IllegalStateException if the
     * capability is absent.
     */
    private static SSMRebornPlayerVariables.PlayerVariables variables() {
        return game.player().getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY).orElseThrow(IllegalStateException::new);
    }

    @Test
    void timePressureCommandsSetAndReadTheWorldData() {
        // Both set commands run before the get, whose reply shows the stored level 3.
        type(game, "/ssm_reborn time_pressure set active true");
        type(game, "/ssm_reborn time_pressure set level 3");
        assertEquals(List.of("Time pressure level is set to: 3"), type(game, "/ssm_reborn time_pressure get level"));
        Level overworld = game.server.m_129880_(Level.f_46428_);
        assertTrue(SSMRebornMainServerCommand.getOrCreateWorldData(overworld).timePressureActive);

        // Adds a box from (0, 0, 0) to (10, 10, 10) in the overworld; the listing prints the
        // corners as doubles, hence 0.0.
        type(game, "/ssm_reborn time_pressure add safety_regions \"minecraft:overworld\" 0 0 0 10 10 10");
        assertTrue(type(game, "/ssm_reborn time_pressure get safety_regions").get(0).contains("From: [0.0, 0.0, 0.0]"));
        // After clear, the saved safety regions hold no dimension entries.
        type(game, "/ssm_reborn time_pressure clear safety_regions");
        assertTrue(SSMRebornMainServerCommand.getOrCreateSafetyRegionsData(overworld).dimension.isEmpty());
    }

    @Test
    void sparkCommandsSetAndReadThePlayersSpark() {
        type(game, "/ssm_reborn spark set spark_power 0.5");
        String answer = type(game, "/ssm_reborn spark get spark_power").get(0);
        // startsWith allows for any text printed after the value 0.5.
        assertTrue(answer.startsWith("Spark Power: 0.5"), answer);
        assertEquals(List.of("Spark Techniques: false"), type(game, "/ssm_reborn spark get spark_techniques"));
    }

    @Test
    void magicCommandsAddSpellsSetManaAndRefuseABadValue() {
        type(game, "/ssm_reborn magic add spells void_dagger");
        // The listing shows a translation key: ssm_reborn.type. followed by the spell id.
        assertEquals(List.of("ssm_reborn.type.void_dagger"), type(game, "/ssm_reborn magic get spells"));
        type(game, "/ssm_reborn magic set mana 3");
        assertEquals(3, variables().mana);

        // 99 exceeds the argument's maximum of 8, so parsing rejects it before the command runs.
        // Position 26 is where 99 begins when the leading slash is not counted: ssm_reborn, magic,
        // set and mana with their spaces make 26 characters. Mana stays at 3.
        List<String> refused = type(game, "/ssm_reborn magic set mana 99");
        assertEquals(List.of("Integer must not be more than 8, found 99 at position 26: ... set mana <--[HERE]"), refused);
        assertEquals(3, variables().mana);
        assertTrue(type(game, "/ssm_reborn magic get mana").get(0).endsWith("3"));
    }

    @Test
    void goToSendsThePlayerToTheDimensionKeepingPositionAndFacing() {
        // Places the player at x 4.5, y 70, z -3.5, facing yaw 30 and pitch 10; go_to without
        // coordinates must keep all five values.
        game.player().m_7678_(4.5, 70, -3.5, 30, 10);
        type(game, "/ssm_reborn go_to Dev \"ssm_reborn:misr\"");
        assertEquals("ssm_reborn:misr", game.player().m_9236_().m_46472_().m_135782_().toString());
        assertEquals(4.5, game.player().m_20185_());
        assertEquals(70, game.player().m_20186_());
        assertEquals(30, game.player().m_146908_());
        assertEquals(10, game.player().m_146909_());
        // The client level must follow the server into the new dimension.
        assertEquals("ssm_reborn:misr", game.minecraft.f_91073_.m_46472_().m_135782_().toString());
        // With coordinates given, they replace the position.
        type(game, "/ssm_reborn go_to Dev \"minecraft:overworld\" 1 80 2");
        assertEquals(Level.f_46428_, game.player().m_9236_().m_46472_());
        assertEquals(80, game.player().m_20186_());
        // An unknown name fails with the selector error and leaves the player where they were.
        assertEquals(List.of("No player matched"), type(game, "/ssm_reborn go_to Nobody \"ssm_reborn:misr\""));
        assertEquals(Level.f_46428_, game.player().m_9236_().m_46472_());
    }

    @Test
    void loginMessageIsAClientCommandThatSavesTheClientConfig() throws Exception {
        // The client config is changed and written to its file straight away, as the file check
        // shows.
        type(game, "/ssm_reborn login_message false");
        assertFalse(SSMRebornConfig.CLIENT.showLoginMessage.get());
        assertTrue(java.nio.file.Files.readString(SSMRebornConfig.CLIENT_SPEC.file()).contains("showLoginMessage = false"));
        // Switches the banner back on, so the false value is not left in the config file.
        type(game, "/ssm_reborn login_message true");
        assertTrue(SSMRebornConfig.CLIENT.showLoginMessage.get());
    }
}
