/*
 * Drives one shared game session through the mod's dimension features and checks the results on
 * both the server and the client. A single Game is started before all tests and stopped after
 * them. The player, the world files and the saved map variables therefore carry over from test to
 * test, and most tests end by sending the player back to the overworld. Each move goes through the
 * go_to command followed by one tick. The assertions read the server player's level, the client
 * level's effects, the fog colour statics, the sound engine and the render buffer counts.
 */
package xox.labvorty.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.ticks;
import static xox.labvorty.ssm_reborn.GameFixture.type;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.main.Game;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.DimensionSpecialEffectsManager;

import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModSounds;
import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm_reborn.GameFixture;

/** The old version's world jobs on one world: Prunus and the World Void, parallel lines, dimension effects and fog, the time prison, domes, the pocket-dimension regions. */
class SsmWorldTest {
    /**
     * Shared by every test in the class and set only in start, so state changed by one test is
     * what the next test starts from.
     */
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    private static ServerPlayer player() { return game.player(); }

    /**
     * Looks up a server level by its dimension id; the line test expects null from it for a line
     * dimension that must not have been created.
     */
    private static ServerLevel level(String id) { return game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id))); }

    /**
     * The id of the server player's current level as text, for example ssm_reborn:prunus, which is
     * what the tests compare against.
     */
    private static String dimension() { return player().m_9236_().m_46472_().m_135782_().toString(); }

    /**
     * Moves the player named Dev with the go_to command, then runs one tick so the game acts on
     * the move before the caller asserts anything.
     */
    private static void goTo(String dimension, double x, double y, double z) {
        type(game, "/ssm_reborn go_to Dev \"" + dimension + "\" " + x + " " + y + " " + z);
        game.tick();
    }

    private static ServerPlayer logInAnother(String name) {
        // Logs a second player in over a new connection with a random UUID, so login handling runs
        // again while the main player stays connected; the tick lets that handling finish.
        ServerPlayer other = game.server.m_6846_().placeNewPlayer(new Connection(), new GameProfile(UUID.randomUUID(), name));
        game.tick();
        return other;
    }

    /**
     * Scans x0..x1 by z0..z1, both ends inclusive, at height 128 only, and returns the first
     * position holding the block, or null. For example, x 16..48 with z 0..0 checks 33 positions
     * along one row.
     */
    private static BlockPos find(ServerLevel level, Block block, int x0, int x1, int z0, int z1) {
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++)
            if (level.m_8055_(new BlockPos(x, 128, z)).m_60734_() == block) return new BlockPos(x, 128, z);
        return null;
    }

    /**
     * Counts how often the named ssm_reborn structure template has been placed; comparing counts
     * before and after visits shows whether a structure was rebuilt.
     */
    private static int placed(String structure) { return game.server.m_236738_().m_230359_(new ResourceLocation("ssm_reborn", structure)).timesPlaced(); }

    @Test
    void prunusIsBuiltOnceEveryArrivalEndsWhereItWasSentAndTheOverworldPlanetSendsThePlayerHome() {
        // the first join placed the hub and its five ceilings in prunus and set the three planets in the World Void
        assertEquals(1, placed("prunus_main"));
        assertEquals(5, placed("prunus_ceiling"));
        // The flag that marks the hub as built is kept in the overworld's map variables.
        assertTrue(SsmRebornModVariables.MapVariables.get(game.server.m_129783_()).PrunusInit);
        ServerLevel worldVoid = level("ssm_reborn:world_void");
        // Each planet is searched in its own area: the overworld planet on the row z = 0, the Misr
        // planet on the column x = 0, and the cold planet in the square between them.
        BlockPos overworldPlanet = find(worldVoid, SsmRebornModBlocks.OVERWORLD_PLANET.get(), 16, 48, 0, 0);
        assertNotNull(overworldPlanet);
        assertNotNull(find(worldVoid, SsmRebornModBlocks.COLD_PLANET.get(), 16, 48, 16, 48));
        assertNotNull(find(worldVoid, SsmRebornModBlocks.MISR_PLANET.get(), 0, 0, 16, 48));

        // Two round trips: each arrival must land exactly on the requested position, and the
        // counts after the loop show that the second visit built nothing new.
        for (int visit = 0; visit < 2; visit++) {
            goTo("ssm_reborn:prunus", 40, 70, -3);
            assertEquals("ssm_reborn:prunus", dimension());
            assertEquals(new Vec3(40, 70, -3), player().m_20182_());
            goTo("minecraft:overworld", 0, 100, 0);
        }
        assertEquals(1, placed("prunus_main"));
        assertEquals(5, placed("prunus_ceiling"));

        // Puts a block at (0, 64, 0) in the overworld; the return trip below is expected to end at
        // y 65, directly above it.
        game.server.m_129783_().m_7731_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        // Arrives above the planet block, centred on its column by the 0.5 offsets.
        goTo("ssm_reborn:world_void", overworldPlanet.m_123341_() + 0.5, 130, 0.5);
        // Right-clicks the top face of the planet block with an empty main hand, through the
        // player's interaction handler.
        player().f_8941_.m_7179_(player(), worldVoid, ItemStack.f_41583_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(overworldPlanet), Direction.UP, overworldPlanet, false));
        // The return is delayed: after 19 ticks the player is still in the World Void, and after 2
        // more, 21 in all, the player is in the overworld.
        ticks(game, 19);
        assertEquals("ssm_reborn:world_void", dimension());
        ticks(game, 2);
        assertEquals("minecraft:overworld", dimension());
        assertEquals(new Vec3(0, 65, 0), player().m_20182_());
    }

    @Test
    void theAltDimensionToolMakesALineOfTheDimensionAndLeadsBackWhileSomeDimensionsHaveNoLines() {
        ItemStack tool = new ItemStack(SsmRebornModItems.ALT_DIMENSION_TOOL.get());
        goTo("ssm_reborn:arhei", 0.5, 5, 0.5);
        // Using the tool in arhei at y 5 creates and enters arhei_line5; in both checks here the
        // expected id ends in the y that was used.
        GameFixture.use(game, tool);
        ServerLevel line = level("ssm_reborn:arhei_line5");
        assertNotNull(line);
        assertSame(line, player().m_9236_());
        // the line is made from the original's stem: same type, so the same effects on the client
        assertSame(level("ssm_reborn:arhei").m_6042_(), line.m_6042_());
        assertInstanceOf(ArheiDimensionSpecialEffects.class, game.minecraft.f_91073_.m_104583_());

        // A second use inside the line returns to arhei, and a third use enters the same line
        // level again instead of making a new one.
        GameFixture.use(game, tool);
        assertEquals("ssm_reborn:arhei", dimension());
        GameFixture.use(game, tool);
        assertSame(line, player().m_9236_());

        // Synclyte has no lines: using the tool leaves the player in place and no synclyte_line7
        // level appears.
        goTo("ssm_reborn:synclyte", 0.5, 7, 0.5);
        GameFixture.use(game, tool);
        assertEquals("ssm_reborn:synclyte", dimension());
        assertNull(level("ssm_reborn:synclyte_line7"));
        // Returns to the overworld because the session is shared with the other tests.
        goTo("minecraft:overworld", 0, 100, 0);
    }

    @Test
    void eachOldDimensionHasItsEffectsOnTheClientAndTheDreamCanBeEnteredAndLeft() {
        // Each id is both the key the effects were registered under and the dimension to visit. On
        // arrival, the client level must use exactly that registered object. time_prison comes
        // last, so the fog check after the loop runs there.
        for (String id : new String[] { "arhei", "arhei_dangerous", "synclyte", "synclyte_pocket_dimension", "time_prison" }) {
            DimensionSpecialEffects effects = DimensionSpecialEffectsManager.getForType(new ResourceLocation("ssm_reborn", id));
            assertNotNull(effects, id);
            goTo("ssm_reborn:" + id, 0, 100, 0);
            assertSame(effects, game.minecraft.f_91073_.m_104583_(), id);
        }
        assertTrue(game.minecraft.f_91073_.m_104583_().m_5781_(0, 0)); // time prison: foggy everywhere
        goTo("ssm_reborn:synclyte", 0, 100, 0);
        // Synclyte's effects report no fog at (0, 0), and all three fog colour statics read
        // exactly 1.0 there.
        assertFalse(game.minecraft.f_91073_.m_104583_().m_5781_(0, 0));
        assertEquals(1.0F, FogRenderer.f_109010_);
        assertEquals(1.0F, FogRenderer.f_109011_);
        assertEquals(1.0F, FogRenderer.f_109012_);

        // The dream is entered and left by the same command. Back in the overworld, the third fog
        // component drops below 1.0, so synclyte's value did not persist.
        goTo("ssm_reborn:dream", 0, 100, 0);
        assertEquals("ssm_reborn:dream", dimension());
        goTo("minecraft:overworld", 0, 100, 0);
        assertEquals("minecraft:overworld", dimension());
        assertTrue(FogRenderer.f_109012_ < 1.0F);
    }

    /**
     * Sets the client level's day time and renders one frame, so the fog statics hold the colour
     * for that time.
     */
    private static void frameAt(long dayTime) {
        game.minecraft.f_91073_.m_8615_(dayTime);
        game.minecraft.renderFrame(0, 0);
    }

    /**
     * Compares the fog statics as red, green and blue with a tolerance of 0.005, a little more
     * than one 1/255 step of about 0.0039.
     */
    private static void assertFog(double r, double g, double b) {
        assertEquals(r, FogRenderer.f_109010_, 0.005);
        assertEquals(g, FogRenderer.f_109011_, 0.005);
        assertEquals(b, FogRenderer.f_109012_, 0.005);
    }

    @Test
    void arheiFogFollowsTheDaylightUnlessTheSkyIsCovered() {
        // This same map variables object is changed below and sent with syncData; the tick after
        // each sync lets the client receive the new flag.
        SsmRebornModVariables.MapVariables map = SsmRebornModVariables.MapVariables.get(game.server.m_129783_());
        goTo("ssm_reborn:arhei", 0, 100, 0);
        frameAt(6000); // noon: the biome's fog
        // Expected noon colour in 0..255 steps: 0xC0 is 192, about 0.753; 0xD8 is 216, about
        // 0.847; blue is full.
        assertFog(0xC0 / 255.0, 0xD8 / 255.0, 1.0);
        frameAt(18000); // midnight: dark purple
        assertFog(25 / 255.0, 0, 25 / 255.0);

        // With ArheiCovered set, noon gives the midnight purple as well, 25/255 or about 0.098 in
        // red and blue.
        map.ArheiCovered = true;
        map.syncData(game.server.m_129783_());
        game.tick();
        frameAt(6000);
        assertFog(25 / 255.0, 0, 25 / 255.0);
        // The overworld ignores the flag and keeps the noon colour.
        goTo("minecraft:overworld", 0, 100, 0);
        frameAt(6000);
        assertFog(0xC0 / 255.0, 0xD8 / 255.0, 1.0);
        // Clears the flag and syncs it, because the map variables belong to the shared world used
        // by later tests.
        map.ArheiCovered = false;
        map.syncData(game.server.m_129783_());
        game.tick();
    }

    @Test
    void theTimePrisonHasItsShaderAndSilenceOnlyWhileThePlayerIsThere() {
        ResourceLocation shader = new ResourceLocation("ssm_reborn:shaders/post/time_prison.json");
        // A plain sound used only as a probe: after play, it must not be active in the time prison
        // but must be active in the overworld.
        SoundInstance click = SimpleSoundInstance.m_119752_(SsmRebornModSounds.LODESKINT_CLEARED.get(), 1.0F);
        goTo("ssm_reborn:time_prison", 0, 100, 0);
        assertEquals(shader, game.minecraft.f_91063_.currentPostEffect());
        game.minecraft.m_91106_().m_120367_(click);
        assertFalse(game.minecraft.m_91106_().m_120403_(click));

        goTo("minecraft:overworld", 0, 100, 0);
        assertNull(game.minecraft.f_91063_.currentPostEffect());
        game.minecraft.m_91106_().m_120367_(click);
        assertTrue(game.minecraft.m_91106_().m_120403_(click));
        // Stops the probe so it is not left playing.
        game.minecraft.m_91106_().m_120399_(click);
    }

    /**
     * Sums the drawn vertex counts of all render types whose texture is the forcefield texture;
     * the dome test takes the difference of this running total across one tick.
     */
    private static int forcefieldVertices() {
        return game.minecraft.m_91269_().m_110104_().drawn().entrySet().stream()
                .filter(e -> new ResourceLocation("minecraft", "textures/misc/forcefield.png").equals(e.getKey().texture())).mapToInt(e -> e.getValue()).sum();
    }

    @Test
    void theDomesOfTheCurrentDimensionAreDrawnFromTheDomeStore() {
        DomeDataStorage domes = DomeDataStorage.getUsingServer(game.server.m_129783_());
        // Two domes: radius 5 in the overworld and radius 10 in arhei.
        domes.addData("minecraft:overworld", 0, 70, 0, 5, 1, 0, 0, 1);
        domes.addData("ssm_reborn:arhei", 0, 70, 0, 10, 0, 1, 0, 1);
        int before = forcefieldVertices();
        game.tick();
        assertEquals(32 * 32 * 4, forcefieldVertices() - before); // the overworld's radius-5 sphere only
        goTo("ssm_reborn:arhei", 0, 100, 0);
        before = forcefieldVertices();
        game.tick();
        // In arhei only the radius-10 dome is drawn: 64 * 64 * 4 = 16384 vertices, against 32 * 32
        // * 4 = 4096 for the radius-5 dome.
        assertEquals(64 * 64 * 4, forcefieldVertices() - before);
        // Empties the store before leaving, so later ticks in other tests draw no domes.
        domes.clearData();
        goTo("minecraft:overworld", 0, 100, 0);
    }

    @Test
    void theSynclytePocketRegionsAreCopiedAtEachLoginWhereMissing() throws Exception {
        Path region = GameFixture.worldDir(game).resolve("dimensions/ssm_reborn/synclyte_pocket_dimension/region");
        // All four region files around the origin must already exist from the first login.
        for (String file : new String[] { "r.0.0.mca", "r.-1.0.mca", "r.0.-1.mca", "r.-1.-1.mca" }) assertTrue(Files.exists(region.resolve(file)), file);
        // One file is deleted and another is overwritten with marker text; the next login must
        // restore only the missing file and leave the changed one as it is.
        Files.delete(region.resolve("r.0.0.mca"));
        Files.writeString(region.resolve("r.-1.0.mca"), "played");
        ServerPlayer other = logInAnother("Visitor");
        assertTrue(Files.exists(region.resolve("r.0.0.mca")));
        assertEquals("played", Files.readString(region.resolve("r.-1.0.mca")));
        // Removes the visitor, so the shared session is back to one player.
        game.server.m_6846_().remove(other);
    }
}
