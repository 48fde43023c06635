/*
 * JUnit tests that drive one running game through its client. Each test places blocks from items
 * with the client's right click, clicks menu slots or breaks blocks through the server player,
 * then checks blocks, block entities, inventories and dimensions. One static game is started
 * before all tests and stopped after them; each test first stands the player in the overworld, and
 * afterwards any open screen is closed and the game ticks once. The street sign test restarts the
 * game and stores the new one in the same field, so later tests and the final stop use it.
 */
package xox.labvorty.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.ticks;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.block.ChargerOneBlock;
import xox.labvorty.ssm.block.entity.ChargerPartBlockEntity;
import xox.labvorty.ssm.block.entity.StreetSignBlockEntity;
import xox.labvorty.ssm.client.gui.ATMScreenVScreen;
import xox.labvorty.ssm.client.gui.ChargerGUIScreen;
import xox.labvorty.ssm.client.gui.ChargingStationUIScreen;
import xox.labvorty.ssm.client.gui.UTKERUiScreen;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm.procedures.ReturnDataFromChargerProcedure;
import xox.labvorty.ssm_reborn.GameFixture;

/** The old package's blocks as the player meets them: placed from their items, used with the client's right click, stood in, saved. */
class SsmBlocksTest {
    /**
     * Reassigned by the save test, so it points at whichever game is running now.
     */
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    @BeforeEach
    void standInTheOverworldFacingSouth() { // so the blocks placed face north
        GameFixture.standInTheOverworld(game);
    }

    @AfterEach
    void closeScreen() {
        // The tick after closing lets the game process the close before the next test; it also
        // runs when no screen was open.
        if (game.minecraft.f_91080_ != null) game.minecraft.f_91074_.m_6915_();
        game.tick();
    }

    static ServerLevel overworld() { return game.server.m_129783_(); }

    /**
     * Builds a dimension key from an id such as "ssm_reborn:cold" and asks the server for that
     * level.
     */
    static ServerLevel level(String id) { return game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id))); }

    /**
     * Reads from the level the player is in at the time, not always the overworld: after a planet
     * sends the player away, this looks in that dimension.
     */
    static Block block(BlockPos pos) { return game.player().m_9236_().m_8055_(pos).m_60734_(); }

    /** The client's right click on the top of the block at pos, holding the stack (placing it if it is a block item). */
    static void rightClick(BlockPos pos, ItemStack held) {
        // The held stack replaces whatever was in the main hand.
        game.player().m_21008_(InteractionHand.MAIN_HAND, held);
        // The hit is at pos's center on its UP face; its effect only shows after the tick below.
        game.minecraft.f_91072_.m_233732_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        game.tick();
    }

    /**
     * A new stack is built on every call, so repeated placements never run out.
     */
    static void place(BlockPos pos, RegistryObject<Item> item) { rightClick(pos, new ItemStack(item.get())); }

    /** A click on a slot of the open menu, as the screen sends it. */
    static void click(int slot) {
        // Goes to the menu the client has open; two calls in a row pick a stack up from the first
        // slot and put it down in the second.
        game.minecraft.f_91072_.m_171799_(game.minecraft.f_91074_.f_36096_.f_38840_, slot, 0, ClickType.PICKUP, game.minecraft.f_91074_);
        game.tick();
    }

    @Test
    void multiblocksArePlacedOnlyWhereTheirProcedureFindsRoom() {
        ServerLevel level = overworld();
        // facing north, each multiblock reaches west (-x), back south (+z) and up
        BlockPos charger = new BlockPos(10, 80, 10);
        // Each pass blocks one cell with Blocks.f_50069_ and expects the placement to leave
        // Blocks.f_50016_ at the origin. It then clears the cell, so the next pass tests only its
        // own cell.
        for (BlockPos taken : List.of(charger.m_7918_(-1, 2, 1), charger.m_6630_(2))) { // a cell the procedure checks; part nine's, two above part one
            level.m_46597_(taken, Blocks.f_50069_.m_49966_());
            place(charger, SsmRebornModItems.CHARGER_ONE);
            assertSame(Blocks.f_50016_, block(charger));
            level.m_46597_(taken, Blocks.f_50016_.m_49966_());
        }
        // With both cells clear the charger goes in, and its twelfth part sits at (-1, 2, 1) from
        // the origin, facing north.
        place(charger, SsmRebornModItems.CHARGER_ONE);
        assertSame(SsmRebornModBlocks.CHARGER_ONE.get(), block(charger));
        assertSame(SsmRebornModBlocks.CHARGER_TWELVE.get(), block(charger.m_7918_(-1, 2, 1)));
        assertEquals(Direction.NORTH, level.m_8055_(charger.m_7918_(-1, 2, 1)).m_61143_(ChargerOneBlock.FACING));

        BlockPos utker = new BlockPos(20, 80, 10);
        level.m_46597_(utker.m_7918_(-1, 1, 0), Blocks.f_50069_.m_49966_());
        place(utker, SsmRebornModItems.UTKER);
        assertSame(Blocks.f_50016_, block(utker));
        // Replacing the obstacle with UTKER_TOP_RIGHT checks that the procedure treats that block
        // as free.
        level.m_46597_(utker.m_7918_(-1, 1, 0), SsmRebornModBlocks.UTKER_TOP_RIGHT.get().m_49966_()); // its own part is no obstacle
        place(utker, SsmRebornModItems.UTKER);
        assertSame(SsmRebornModBlocks.UTKER.get(), block(utker));
        assertSame(SsmRebornModBlocks.UTKER_TOP_LEFT.get(), block(utker.m_7494_()));
        assertSame(SsmRebornModBlocks.UTKER_BOTTOM_RIGHT.get(), block(utker.m_122024_()));

        BlockPos statue = new BlockPos(30, 80, 10);
        // The statue reaches furthest: its checked cell is (-2, 5, 2) from the origin, where the
        // filler appears once placing succeeds.
        level.m_46597_(statue.m_7918_(-2, 5, 2), Blocks.f_50069_.m_49966_());
        place(statue, SsmRebornModItems.JDH_STATUE);
        assertSame(Blocks.f_50016_, block(statue));
        level.m_46597_(statue.m_7918_(-2, 5, 2), Blocks.f_50016_.m_49966_());
        place(statue, SsmRebornModItems.JDH_STATUE);
        assertSame(SsmRebornModBlocks.JDH_STATUE.get(), block(statue));
        assertSame(SsmRebornModBlocks.JDH_STATUE_FILLER.get(), block(statue.m_7918_(-2, 5, 2)));

        BlockPos atm = new BlockPos(40, 80, 10);
        // The ATM's only extra cell is directly above its main block.
        level.m_46597_(atm.m_7494_(), Blocks.f_50069_.m_49966_());
        place(atm, SsmRebornModItems.RED_ATM_MAIN);
        assertSame(Blocks.f_50016_, block(atm));
        level.m_46597_(atm.m_7494_(), Blocks.f_50016_.m_49966_());
        place(atm, SsmRebornModItems.RED_ATM_MAIN);
        assertSame(SsmRebornModBlocks.RED_ATM_MAIN.get(), block(atm));
        assertSame(SsmRebornModBlocks.RED_ATM_TOP.get(), block(atm.m_7494_()));
    }

    @Test
    void aChargerKeepsTheSuitPutInAndGivesItBack() {
        BlockPos charger = new BlockPos(10, 80, 30);
        place(charger, SsmRebornModItems.CHARGER_ONE);
        BlockPos part = charger.m_6630_(1); // the fifth part, above the first
        ItemStack suit = new ItemStack(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get());
        rightClick(part, ItemStack.f_41583_);
        assertInstanceOf(ChargerGUIScreen.class, game.minecraft.f_91080_);
        // Put straight into the server player's inventory slot 0; click(28) below picks it up from
        // there.
        game.player().m_150109_().m_6836_(0, suit);
        click(28); // the hotbar's first slot
        click(0); // the charger's slot
        game.minecraft.f_91074_.m_6915_();
        game.tick();
        ChargerPartBlockEntity inside = (ChargerPartBlockEntity) overworld().m_7702_(part);
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get(), inside.m_8020_(0).m_41720_());
        assertTrue(game.player().m_150109_().m_8020_(0).m_41619_());
        // ReturnDataFromChargerProcedure is given the origin's coordinates yet returns the suit
        // stored one block up, in the part.
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get(), ReturnDataFromChargerProcedure.execute(overworld(), charger.m_123341_(), charger.m_123342_(), charger.m_123343_()).m_41720_());

        // Reversed clicks: from the charger's slot 0 back to slot 28, with the menu still open.
        rightClick(part, ItemStack.f_41583_);
        click(0);
        click(28);
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get(), game.player().m_150109_().m_8020_(0).m_41720_());
        assertTrue(inside.m_8020_(0).m_41619_());
    }

    @Test
    void breakingAnyPartTakesTheWholeMultiblockAwayWithTheChargerDroppingItsSuitButAStatueFillerStays() {
        ServerLevel level = overworld();
        BlockPos charger = new BlockPos(10, 80, 150);
        place(charger, SsmRebornModItems.CHARGER_ONE);
        ((ChargerPartBlockEntity) level.m_7702_(charger)).m_6836_(0, new ItemStack(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get()));
        // The suit sits in the origin's block entity, but the twelfth part is the one broken,
        // showing that any part removes all 12 cells ChargerOneBlock.cell lists.
        game.player().f_8941_.m_9280_(charger.m_7918_(-1, 2, 1));
        for (int i = 0; i < 12; i++)
            assertSame(Blocks.f_50016_, block(ChargerOneBlock.cell(charger, Direction.NORTH, i)));
        // Searches item entities in a box built from the origin with m_82400_(1); get(0) takes the
        // first one found and throws if nothing dropped.
        List<ItemEntity> drops = level.m_6443_(ItemEntity.class, new AABB(charger).m_82400_(1), e -> true);
        assertSame(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get(), drops.get(0).m_32055_().m_41720_());

        BlockPos utker = new BlockPos(20, 80, 150);
        place(utker, SsmRebornModItems.UTKER);
        // Breaking the UTKER's upper part also removes the origin and the two other cells.
        game.player().f_8941_.m_9280_(utker.m_7494_());
        for (BlockPos cell : List.of(utker, utker.m_122024_(), utker.m_7918_(-1, 1, 0)))
            assertSame(Blocks.f_50016_, block(cell));

        BlockPos atm = new BlockPos(30, 80, 150);
        place(atm, SsmRebornModItems.RED_ATM_MAIN);
        game.player().f_8941_.m_9280_(atm.m_7494_());
        assertSame(Blocks.f_50016_, block(atm));

        BlockPos statue = new BlockPos(40, 80, 150);
        place(statue, SsmRebornModItems.JDH_STATUE);
        // A statue filler three above the origin survives its own breaking; only breaking the
        // statue itself clears it.
        game.player().f_8941_.m_9280_(statue.m_6630_(3));
        assertSame(SsmRebornModBlocks.JDH_STATUE_FILLER.get(), block(statue.m_6630_(3)));
        game.player().f_8941_.m_9280_(statue);
        assertSame(Blocks.f_50016_, block(statue.m_6630_(3)));
    }

    @Test
    void theAtmUtkerChargingStationAndSuitChargerOpenTheirScreensWhenUsed() {
        BlockPos atm = new BlockPos(10, 80, 50);
        place(atm, SsmRebornModItems.RED_ATM_MAIN);
        rightClick(atm.m_7494_(), ItemStack.f_41583_); // its top opens the ATM too
        assertInstanceOf(ATMScreenVScreen.class, game.minecraft.f_91080_);
        // Closed between checks so each assertion sees only the screen its own click opened; the
        // after-each close still runs at the end.
        closeScreen();

        BlockPos utker = new BlockPos(20, 80, 50);
        place(utker, SsmRebornModItems.UTKER);
        rightClick(utker.m_7918_(-1, 1, 0), ItemStack.f_41583_); // its top-right part
        assertInstanceOf(UTKERUiScreen.class, game.minecraft.f_91080_);
        closeScreen();

        BlockPos station = new BlockPos(30, 80, 50);
        place(station, SsmRebornModItems.CHARGING_STATION);
        rightClick(station, ItemStack.f_41583_);
        assertInstanceOf(ChargingStationUIScreen.class, game.minecraft.f_91080_);
        closeScreen();

        BlockPos suitCharger = new BlockPos(40, 80, 50);
        place(suitCharger, SsmRebornModItems.TEST_SUIT_CHARGER);
        rightClick(suitCharger, ItemStack.f_41583_);
        assertInstanceOf(ChargerGUIScreen.class, game.minecraft.f_91080_);
    }

    @Test
    void aStreetSignKeepsItsThreeLinesThroughASaveAndALoad() {
        ItemStack sign = new ItemStack(SsmRebornModItems.STREET_SIGN.get());
        CompoundTag lines = new CompoundTag();
        lines.m_128359_("streetName1", "Linden");
        lines.m_128359_("streetName2", "Avenue");
        lines.m_128359_("streetNumber", "29");
        // The three lines travel in the stack's BlockEntityTag; the checks below show they reached
        // the sign's block entity.
        sign.m_41700_("BlockEntityTag", lines);
        BlockPos pos = new BlockPos(10, 80, 70);
        rightClick(pos, sign);

        // Two parents up from the m_129843_(LevelResource.f_78182_) path is the directory
        // Game.start needs to reopen the same game.
        Path gameDir = game.server.m_129843_(LevelResource.f_78182_).getParent().getParent();
        // Stopping closes the world; the restarted game is stored back in the static field so the
        // rest of this test and later tests use it.
        game.stop();
        game = Game.start(gameDir, "Dev");
        StreetSignBlockEntity loaded = assertInstanceOf(StreetSignBlockEntity.class, overworld().m_7702_(pos));
        assertEquals("Linden", loaded.streetName1);
        assertEquals("Avenue", loaded.streetName2);
        assertEquals("29", loaded.streetNumber);
    }

    @Test
    void planetBlocksSendTheirUserToTheirWorld() {
        ServerLevel cold = level("ssm_reborn:cold");
        // The only block placed in that column of the cold level, so its top is y 40 and the
        // player should land at y 41.
        cold.m_46597_(new BlockPos(0, 40, 0), Blocks.f_50069_.m_49966_());
        BlockPos planet = new BlockPos(10, 80, 90);
        place(planet, SsmRebornModItems.COLD_PLANET);
        rightClick(planet, ItemStack.f_41583_);
        ServerPlayer player = game.player();
        assertSame(cold, player.m_9236_());
        // Example: a block at (0, 40, 0) gives (0.5, 41, 0.5), centered on the block and one above
        // it.
        assertEquals(new Vec3(0.5, 41, 0.5), player.m_20182_());

        BlockPos home = new BlockPos(3, 41, 3);
        // Placed in the cold level, because place acts in whatever level the player stands in.
        place(home, SsmRebornModItems.OVERWORLD_PLANET);
        rightClick(home, ItemStack.f_41583_);
        // The trip home is not immediate: the player is still in cold right after the click and
        // back only after 20 ticks.
        assertSame(cold, player.m_9236_());
        ticks(game, 20);
        assertSame(overworld(), player.m_9236_());

        SsmRebornModVariables.MapVariables points = SsmRebornModVariables.MapVariables.get(cold);
        points.coldSpawnLocationsFixated = true;
        points.coldGlobalX = 7;
        points.coldGlobalY = 50;
        points.coldGlobalZ = -7;
        rightClick(planet, ItemStack.f_41583_); // a fixed spawn point goes before the surface
        // Fixed coordinates 7, 50, -7 come out as (7.5, 50, -6.5): x and z get 0.5 added, and y is
        // used as given.
        assertEquals(new Vec3(7.5, 50, -6.5), player.m_20182_());
        // Set back to false so the fixed point does not stay on for later tests in this world.
        points.coldSpawnLocationsFixated = false;
    }

    @Test
    void aPortalSendsAnEntityInsideItToItsDimensionAndOnlyBackOnceItHasSteppedOut() {
        ServerLevel misr = level("ssm_reborn:misr");
        // The misr landing column: its top block at y 60 puts the zombie at y 61.
        misr.m_46597_(new BlockPos(10, 60, 110), Blocks.f_50069_.m_49966_());
        BlockPos ground = new BlockPos(10, 79, 110);
        overworld().m_46597_(ground, Blocks.f_50069_.m_49966_());
        // Used on the overworld floor at y 79; the check looks two blocks up, at y 81.
        rightClick(ground, new ItemStack(SsmRebornModItems.MISR.get())); // the igniter opens a portal two blocks high
        assertSame(SsmRebornModBlocks.MISR_PORTAL.get(), block(ground.m_6630_(2)));
        Zombie zombie = new Zombie(EntityType.f_20501_, overworld());
        // At y 80, the portal's lower cell, so one tick is enough for the transfer.
        zombie.m_7678_(10.5, 80, 110.5, 0, 0);
        overworld().m_7967_(zombie);
        game.tick();
        assertSame(misr, zombie.m_9236_());
        // Checks that the zombie left the overworld's entity list and joined misr's, not only that
        // its level changed.
        assertTrue(misr.entities().contains(zombie) && !overworld().entities().contains(zombie));
        assertEquals(61, zombie.m_20186_()); // on the surface

        BlockPos there = zombie.m_20183_();
        // A portal under the arriving zombie must not send it straight back: 25 ticks inside leave
        // it in misr.
        misr.m_46597_(there, SsmRebornModBlocks.MISR_PORTAL.get().m_49966_());
        ticks(game, 25);
        assertSame(misr, zombie.m_9236_()); // it came out of a portal and has not stepped out yet
        // Removing the block for 20 ticks counts as stepping out; restoring it then sends the
        // zombie back within one tick.
        misr.m_46597_(there, Blocks.f_50016_.m_49966_());
        ticks(game, 20);
        misr.m_46597_(there, SsmRebornModBlocks.MISR_PORTAL.get().m_49966_());
        game.tick();
        assertSame(overworld(), zombie.m_9236_());
        zombie.m_146870_();
    }

    @Test
    void theRonasPoisonBucketPlacesItsFluidAndTheEmptyBucketTakesItBack() {
        ServerPlayer player = game.player();
        BlockPos floor = new BlockPos(10, 69, 130);
        overworld().m_46597_(floor, Blocks.f_50069_.m_49966_());
        player.m_7678_(10.5, 70, 130.5, 0, 90); // looking straight down at the floor
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SsmRebornModItems.RONAS_POISON_FLUID_BUCKET.get()));
        // A plain item use, not a click on a block, so the downward aim set above decides where
        // the fluid goes.
        game.minecraft.f_91072_.m_233721_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND);
        game.tick();
        assertSame(SsmRebornModBlocks.RONAS_POISON_FLUID.get(), block(floor.m_7494_()));
        // After placing, the hand holds Items.f_42446_ in place of the full bucket.
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());

        // The second use aims at the same spot, now holding the fluid, and must turn it back into
        // Blocks.f_50016_ and refill the bucket.
        game.minecraft.f_91072_.m_233721_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND);
        game.tick();
        assertSame(Blocks.f_50016_, block(floor.m_7494_()));
        assertSame(SsmRebornModItems.RONAS_POISON_FLUID_BUCKET.get(), player.m_21205_().m_41720_());
    }
}
