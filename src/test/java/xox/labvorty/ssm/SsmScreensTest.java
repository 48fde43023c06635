/*
 * Opens the ssm package's screens the way the game does, either by a client right click on a
 * placed block or, for menus nothing in the game opens, by NetworkHooks.openScreen on the server,
 * and checks what the frame returned by game.tick() drew and what clicks and key presses change.
 * The game is started once and shared by all tests, and closeScreen closes whatever is still open
 * after each one. The helpers read server state: per-level data such as the bank, lode points,
 * lode spells, pickpocket rows, the shop and the utker messages, plus the player's inventory and
 * capability variables. Clicks are given as window coordinates.
 */
package xox.labvorty.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm.block.entity.InventoryBlockEntity;
import xox.labvorty.ssm.client.gui.ATMScreenVScreen;
import xox.labvorty.ssm.client.gui.ChargerGUIScreen;
import xox.labvorty.ssm.client.gui.ChargingStationUIScreen;
import xox.labvorty.ssm.client.gui.LockpickingUIPRScreen;
import xox.labvorty.ssm.client.gui.LodeSkintMagicUIScreen;
import xox.labvorty.ssm.client.gui.LodeSkintMainUIScreen;
import xox.labvorty.ssm.client.gui.LodeSkintTeleportationUIScreen;
import xox.labvorty.ssm.client.gui.PickpocketScreen;
import xox.labvorty.ssm.client.gui.RadLevelDisplayScreen;
import xox.labvorty.ssm.client.gui.SVShopUIScreen;
import xox.labvorty.ssm.client.gui.TruthScrollUIScreen;
import xox.labvorty.ssm.client.gui.UTKERUiScreen;
import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.network.PickpocketButtonMessage;
import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm.world.inventory.LockpickingUIPRMenu;
import xox.labvorty.ssm.world.inventory.PickpocketMenu;
import xox.labvorty.ssm.world.inventory.RadLevelDisplayMenu;
import xox.labvorty.ssm.world.inventory.SVShopUIMenu;
import xox.labvorty.ssm.world.inventory.TruthScrollUIMenu;
import xox.labvorty.ssm_reborn.GameFixture;
import xox.labvorty.ssm_reborn.SSMRebornMod;

/** The old version's screens, opened the way the game opens them, with the data the server sends, and their buttons (the window is 854x480). */
class SsmScreensTest {
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    @AfterEach
    void closeScreen() {
        // Only when a screen is still open; the tick lets the close reach the server before the
        // next test starts.
        if (game.minecraft.f_91080_ != null) game.minecraft.f_91074_.m_6915_();
        game.tick();
    }

    static Level level() { return game.player().m_9236_(); }

    static Screen screen() { return game.minecraft.f_91080_; }

    static BlockPos place(Block block, int x, int z) {
        // Every block goes at y 64 of the given column; the tests use different columns, except
        // the charger test, which puts both its blocks at 14,14 in turn so the second replaces the
        // first.
        BlockPos pos = new BlockPos(x, 64, z);
        level().m_46597_(pos, block.m_49966_());
        return pos;
    }

    /** The client's right click on the block; the screen opens on the tick after. */
    static GuiGraphics useBlock(BlockPos pos) {
        // The hit is the top face at the block's centre; the first tick handles the use on the
        // server and the second shows the screen, whose frame is returned.
        game.minecraft.f_91072_.m_233732_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        game.tick();
        return game.tick();
    }

    /** Opens a menu that nothing in the game opens, as a server does. */
    static GuiGraphics openAsServer(IContainerFactory<? extends AbstractContainerMenu> menu, String title) {
        ServerPlayer player = game.player();
        // The menu factory is given a buffer holding the player's block position, the same
        // position passed to openScreen as the client's extra data, so both sides build the menu
        // from the same data.
        NetworkHooks.openScreen(player, new MenuProvider() {
            @Override
            public Component m_5446_() { return Component.m_237113_(title); }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
                return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(player.m_20183_()));
            }
        }, player.m_20183_());
        // Two ticks, as for a block use, and the second frame is returned.
        game.tick();
        return game.tick();
    }

    static SsmRebornModVariables.PlayerVariables variables() {
        // Throws if the player has no such capability instead of returning a default.
        return game.player().getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY).orElseThrow(IllegalStateException::new);
    }

    static int count(Item item) {
        Inventory inventory = game.player().m_150109_();
        int n = 0;
        // Walks every slot and adds up the sizes of the item's stacks, so split stacks are counted
        // together.
        for (int i = 0; i < inventory.m_6643_(); i++)
            if (inventory.m_8020_(i).m_41720_() == item) n += inventory.m_8020_(i).m_41613_();
        return n;
    }

    static int notes() {
        // The worth of each V note; notes() multiplies each by its count, so two 100s and one 50
        // give 250.
        Map<Item, Integer> values = Map.of(SsmRebornModItems.ONE_HUNDRED_V.get(), 100, SsmRebornModItems.FIFTY_V.get(), 50, SsmRebornModItems.TWENTY_V.get(), 20,
                SsmRebornModItems.TEN_V.get(), 10, SsmRebornModItems.FIVE_V.get(), 5, SsmRebornModItems.TWO_V.get(), 2, SsmRebornModItems.ONE_V.get(), 1);
        return values.entrySet().stream().mapToInt(e -> e.getValue() * count(e.getKey())).sum();
    }

    static int bank() {
        IlliaCurrencyStorage bank = IlliaCurrencyStorage.getUsingServer(level());
        // The balance is read at the same index as the name Dev in nameUser, so the two lists are
        // read side by side.
        return bank.amountOfV.get(bank.nameUser.indexOf("Dev"));
    }

    static List<Item> items(GuiGraphics frame) { return frame.drawnItems().stream().map(ItemStack::m_41720_).toList(); }

    @Test
    void atmDepositsAndWithdrawsVNotes() {
        BlockPos pos = place(SsmRebornModBlocks.RED_ATM_MAIN.get(), 5, 5);
        // Two 100s and one 50 make the 250 in notes the screen is expected to show.
        game.player().m_150109_().m_36054_(new ItemStack(SsmRebornModItems.ONE_HUNDRED_V.get(), 2));
        game.player().m_150109_().m_36054_(new ItemStack(SsmRebornModItems.FIFTY_V.get()));
        useBlock(pos);
        GuiGraphics frame = game.tick(); // the screen counts the notes on its tick
        ATMScreenVScreen atm = assertInstanceOf(ATMScreenVScreen.class, screen());
        assertTrue(frame.drawnText().containsAll(List.of("atm.key.paper 250", "atm.key.bank 0")), frame.drawnText().toString());

        atm.m_6375_(620, 180, 0); // +100
        atm.m_6375_(340, 240, 0); // deposit
        game.tick();
        // Depositing closes the screen.
        assertNull(screen());
        assertEquals(100, bank());
        // Of the 250 in notes, 100 went to the bank and the other 150 comes back as notes,
        // whatever their denominations, since notes() only sums value.
        assertEquals(150, notes()); // the rest comes back as notes

        useBlock(pos);
        frame = game.tick();
        atm = assertInstanceOf(ATMScreenVScreen.class, screen());
        assertTrue(frame.drawnText().containsAll(List.of("atm.key.paper 150", "atm.key.bank 100")), frame.drawnText().toString());
        atm.m_6375_(540, 180, 0); // +50
        // Withdrawing 50 moves the bank from 100 to 50 and the notes from 150 to 200.
        atm.m_6375_(500, 240, 0); // withdraw
        game.tick();
        assertEquals(50, bank());
        assertEquals(200, notes());
    }

    @Test
    void lodeSkintOpensItsTeleportPageWithTheLodePointsAndTeleports() {
        BlockPos pos = place(SsmRebornModBlocks.LODE_SKINT.get(), 8, 8);
        // The point is added to the server's lode data; the teleport below is expected to land at
        // the block centre 40.5,70,12.5 of its 40,70,12.
        LodeSkintData.getUsingServer(level()).addData("Sankhogol", 40, 70, 12, 7);
        GuiGraphics frame = useBlock(pos);
        LodeSkintMainUIScreen main = assertInstanceOf(LodeSkintMainUIScreen.class, screen());
        assertTrue(frame.drawnText().containsAll(List.of("lodeskintui.key1.translation", "lodeskintui.key3.translation", "lodeskintui.key4.translation")));

        main.m_6375_(100, 225, 0); // teleportation
        game.tick();
        // The teleport page is checked on the second tick's frame, after the server has switched
        // screens.
        frame = game.tick();
        LodeSkintTeleportationUIScreen teleport = assertInstanceOf(LodeSkintTeleportationUIScreen.class, screen());
        assertTrue(frame.drawnText().containsAll(List.of("Sankhogol", "lodeskint.key.dream")));
        teleport.m_6375_(300, 145, 0); // the first point
        frame = game.tick();
        assertTrue(frame.drawnText().contains("lodepoint.key.sankhogol"));
        assertTrue(frame.drawnTextures().contains(new ResourceLocation("ssm_reborn:textures/screens/sankhogol.png")));
        teleport.m_6375_(430, 335, 0); // teleport
        game.tick();
        assertNull(screen());
        assertEquals(new Vec3(40.5, 70, 12.5), game.player().m_20182_());
    }

    @Test
    void lodeSkintSpellsPageEquipsTheChosenSpellOnly() {
        BlockPos pos = place(SsmRebornModBlocks.LODE_SKINT.get(), 8, 11);
        // The server's lode spell data lists void_dagger for Dev, which the page then shows.
        LodeMagicData.getUsingServer(level()).addData("Dev", "void_dagger");
        SsmRebornModVariables.PlayerVariables vars = variables();
        // Slot one holds rejection and the other two are empty, so after equipping the test can
        // see rejection moved down to slot two.
        vars.MagicSlot1 = "rejection";
        vars.MagicSlot2 = vars.MagicSlot3 = "";
        vars.syncPlayerVariables(game.player());
        useBlock(pos);
        assertInstanceOf(LodeSkintMainUIScreen.class, screen()).m_6375_(100, 300, 0); // spells
        game.tick();
        GuiGraphics frame = game.tick();
        LodeSkintMagicUIScreen magic = assertInstanceOf(LodeSkintMagicUIScreen.class, screen());
        assertTrue(frame.drawnText().contains("lodemagic.key.void_dagger"));
        assertFalse(frame.drawnText().contains("lodemagic.key.equip"));

        magic.m_6375_(700, 360, 0); // where equip is drawn once a spell is chosen: nothing yet
        game.tick();
        // The screen stays open and slot one is unchanged, so that spot does nothing until a spell
        // is chosen.
        assertSame(magic, screen());
        assertEquals("rejection", variables().MagicSlot1);
        magic.m_6375_(100, 80, 0); // the spell
        // Choosing the spell is what makes the equip button appear.
        assertTrue(game.tick().drawnText().contains("lodemagic.key.equip"));
        magic.m_6375_(700, 360, 0); // equip
        game.tick();
        assertNull(screen());
        assertEquals("void_dagger", variables().MagicSlot1);
        assertEquals("rejection", variables().MagicSlot2);
    }

    @Test
    void pickpocketReachingTheCoinPastTheWatchGivesTheLoot() {
        // a row whose counts are given the wrong way round is kept as 2..5
        PickpocketBaseData.getUsingServer(level()).addData(0, "ssm_reborn:five_st", 5, 2, 1f, "true");
        // Counts are taken beforehand so that gains are measured as differences, whatever the
        // inventory already held.
        int before = count(SsmRebornModItems.FIVE_ST.get()), notesBefore = count(SsmRebornModItems.ONE_HUNDRED_V.get());
        GuiGraphics frame = openAsServer(PickpocketMenu::new, "Pickpocket");
        PickpocketScreen pickpocket = assertInstanceOf(PickpocketScreen.class, screen());
        assertTrue(items(frame).contains(SsmRebornModItems.FIVE_ST.get()));
        assertTrue(frame.drawnText().contains("100%"));
        // a row the server does not hold pays nothing
        SSMRebornMod.PACKET_HANDLER.sendToServer(new PickpocketButtonMessage(0, 0, 64, 0, "ssm_reborn:one_hundred_v", 64, 64, 1f));

        // the hand follows the cursor: over the watcher's zone while the light is green or yellow, still on red, then down to the coin
        for (int t = 1; t < 900 && screen() == pickpocket; t++) {
            // Ticks 1 to 302 keep the cursor at 300,103, ticks 303 to 602 at 600,103, and later
            // ones at 632,240; the loop ends as soon as the screen closes, or after tick 899.
            if (t <= 302) game.minecraft.renderFrame(300, 103);
            else if (t <= 602) game.minecraft.renderFrame(600, 103);
            else game.minecraft.renderFrame(632, 240);
            game.tick();
        }
        // The screen closing means the hand reached the coin.
        assertNull(screen());
        game.tick(); // the client's messages reach the server
        int got = count(SsmRebornModItems.FIVE_ST.get()) - before;
        assertTrue(got >= 2 && got <= 5, "got " + got);
        // The count of 100-V notes is unchanged, so the message for a row the server does not hold
        // paid nothing.
        assertEquals(notesBefore, count(SsmRebornModItems.ONE_HUNDRED_V.get()));
    }

    @Test
    void svShopShowsTheItemsOfItsShopAndEnlargesTheChosenOne() {
        SVShopData shop = SVShopData.getUsingServer(level());
        shop.addData(0, "ssm_reborn:one_v", 10);
        shop.addData(1, "ssm_reborn:five_v", 20);
        GuiGraphics frame = openAsServer(SVShopUIMenu::new, "Shop");
        SVShopUIScreen screen = assertInstanceOf(SVShopUIScreen.class, screen());
        // Only the first entry's item is expected in the first frame.
        assertEquals(List.of(SsmRebornModItems.ONE_V.get()), items(frame));

        screen.m_6375_(95, 150, 0); // the first cell
        // Clicking the first cell draws its item a second time, enlarged, so the drawn list holds
        // the one-v note twice.
        assertEquals(List.of(SsmRebornModItems.ONE_V.get(), SsmRebornModItems.ONE_V.get()), items(game.tick()));
    }

    @Test
    void utkerAnswersATypedQuestionAndFollowsItsState() {
        // The row answers hello with hi there and leads to newroom; typing Hello below must still
        // match it, so the match does not depend on case.
        UtkerMessageData.getUsingServer(level()).addData("hello", "hi there", "basic", "true", "newroom");
        useBlock(place(SsmRebornModBlocks.UTKER.get(), 12, 5));
        UTKERUiScreen utker = assertInstanceOf(UTKERUiScreen.class, screen());
        for (char c : "Hello".toCharArray()) utker.m_5534_(c, 0);
        utker.m_7933_(257, 0, 0); // enter
        GameFixture.ticks(game, 30); // the answer is typed out
        assertTrue(game.tick().drawnText().containsAll(List.of("> Hello", "SYS> hi there")));

        for (char c : "maybe".toCharArray()) utker.m_5534_(c, 0);
        utker.m_7933_(257, 0, 0);
        GameFixture.ticks(game, 30);
        // maybe matches nothing in the new room, so that room's reply to anything else is shown.
        assertTrue(game.tick().drawnText().contains("utker.nu.message")); // the new room's reply to anything else

        utker.m_6575_(game.minecraft, 854, 480); // a resize runs init again
        // Both lists still hold 40 entries after init has run a second time, so init resets them
        // instead of adding to them.
        assertEquals(40, utker.currentSymbol.size());
        assertEquals(40, utker.textShouldChange.size());
    }

    @Test
    void chargerAndChargingStationScreensPutTheClickedItemIntoTheirSlot() {
        // Both blocks are tested in turn at the same spot, the second replacing the first.
        for (Block block : List.of(SsmRebornModBlocks.TEST_SUIT_CHARGER.get(), SsmRebornModBlocks.CHARGING_STATION.get())) {
            BlockPos pos = place(block, 14, 14);
            game.player().m_150109_().f_35977_ = 0;
            // The coin is put in the main hand, the stack that the click on hotbar slot 1 below
            // picks up.
            game.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SsmRebornModItems.TEN_ST.get()));
            useBlock(pos);
            Screen screen = screen();
            assertTrue(screen instanceof ChargerGUIScreen || screen instanceof ChargingStationUIScreen, String.valueOf(screen));
            // 339 + 16 and 157 + 150 put the click in the middle of the first hotbar slot of a
            // screen centred in the window.
            screen.m_6375_(355, 307, 0); // hotbar slot 1 (the screen is 176x166 at 339, 157)
            game.tick();
            // The first click put the coin on the cursor; this one drops it into the block's slot,
            // which leaves the hand empty.
            screen.m_6375_(427, 200, 0); // the block's slot
            game.tick();
            assertEquals(SsmRebornModItems.TEN_ST.get(), ((InventoryBlockEntity) level().m_7702_(pos)).m_8020_(0).m_41720_());
            assertTrue(game.player().m_21205_().m_41619_());

            // 256 is the Escape key, which closes the screen.
            screen.m_7933_(256, 0, 0);
            game.tick();
            useBlock(pos); // opened again, the slot still holds it
            // Slot 0 of the reopened menu is the block's slot and still holds the coin, so the
            // item stays in the block entity when the screen closes.
            assertEquals(SsmRebornModItems.TEN_ST.get(), game.player().f_36096_.m_38853_(0).m_7993_().m_41720_());
            screen().m_7933_(256, 0, 0);
            game.tick();
        }
    }

    @Test
    void truthScrollRadLevelAndLockpickingScreensOpenWithTheirContentAndCloseOnEscape() {
        SsmRebornModVariables.PlayerVariables vars = variables();
        // Danger level 7 outside a safe zone is what the rad screen must show as its danger7 line.
        vars.dangerLevel = 7;
        vars.isInSafeZone = false;
        vars.syncPlayerVariables(game.player());
        // Each case holds the menu factory, the expected screen class, and a text or texture that
        // must appear in the first frame.
        List<Object[]> cases = List.<Object[]>of(
                new Object[] {(IContainerFactory<?>) TruthScrollUIMenu::new, TruthScrollUIScreen.class, "ssm_reborn:textures/screens/scroll_hetin_screen.png"},
                new Object[] {(IContainerFactory<?>) RadLevelDisplayMenu::new, RadLevelDisplayScreen.class, "protectivesuit.ssm.danger7"},
                new Object[] {(IContainerFactory<?>) LockpickingUIPRMenu::new, LockpickingUIPRScreen.class, "ssm_reborn:textures/screens/lockpicking_uipr.png"});
        for (Object[] c : cases) {
            GuiGraphics frame = openAsServer((IContainerFactory<?>) c[0], "UI");
            Screen screen = assertInstanceOf((Class<? extends Screen>) c[1], screen());
            String shown = (String) c[2];
            // Either list may hold the marker, so one check covers the text case and the texture
            // cases.
            assertTrue(frame.drawnText().contains(shown) || frame.drawnTextures().contains(new ResourceLocation(shown)), shown);
            // While the screen is open the player's two menu fields differ; after Escape and a
            // tick they hold the same object again.
            assertFalse(game.player().f_36096_ == game.player().f_36095_);
            screen.m_7933_(256, 0, 0);
            game.tick();
            assertNull(screen());
            assertSame(game.player().f_36095_, game.player().f_36096_);
        }
    }
}
