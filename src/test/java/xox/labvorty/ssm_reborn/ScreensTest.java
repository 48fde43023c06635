/*
 * Drives a running game client and its server through the mod's screens, checking what each frame
 * draws and which player variables change. One shared game is started before all tests and stopped
 * after them. After each test any open screen is closed and a tick runs, so every test starts with
 * no screen. Each test acts through clicks, keys or block and item use, then ticks so the server
 * and client exchange packets before asserting. Some tests also send mod packets straight to the
 * server to check that it refuses requests the screens would never make.
 */
package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xox.labvorty.ssm_reborn.GameFixture.type;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables.PlayerVariables;
import xox.labvorty.ssm_reborn.gui.screen.GuidingSkintMainScreen;
import xox.labvorty.ssm_reborn.gui.screen.GuidingSkintSpellsScreen;
import xox.labvorty.ssm_reborn.gui.screen.IlliaPhoneScreen;
import xox.labvorty.ssm_reborn.gui.screen.MagicCardsScreen;
import xox.labvorty.ssm_reborn.init.SSMRebornBlocks;
import xox.labvorty.ssm_reborn.init.SSMRebornItems;
import xox.labvorty.ssm_reborn.network.GuidingSkintSpellsPacket;
import xox.labvorty.ssm_reborn.network.MagicCardsSpellPacket;
import xox.labvorty.ssm.network.PhoneIlliaUIButtonMessage;

/** The menus and screens the server opens on the client, their buttons, and the mod's keys (the window is 854x480). */
class ScreensTest {
    /**
     * Shared by every test and kept across them, so a test that changes the player, world or hands
     * must undo what later tests depend on.
     */
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Runs after every test, so one test cannot leave its screen open for the next; the tick lets
     * the close reach the server.
     */
    @AfterEach
    void closeScreen() {
        if (game.minecraft.f_91080_ != null) game.minecraft.f_91074_.m_6915_();
        game.tick();
    }

    static PlayerVariables variables() { return GameFixture.variables(game.player()); }

    static PlayerVariables clientVariables() { return GameFixture.variables(game.minecraft.f_91074_); }

    static ResourceLocation icon(String spell) { return new ResourceLocation("ssm_reborn:textures/screen/skint/" + spell + ".png"); }

    static void useBlock(BlockPos pos) {
        game.minecraft.f_91072_.m_233732_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    @Test
    void guidingSkintOpensItsPagesAndEquipsASpell() {
        BlockPos pos = new BlockPos(3, 64, 3);
        game.player().m_9236_().m_46597_(pos, SSMRebornBlocks.GUIDING_SKINT_BLOCK.get().m_49966_());
        PlayerVariables server = variables();
        // Empties all three slots so the spell equipped later can only land in slot one, which the
        // later asserts read.
        server.spell_slot_one = server.spell_slot_two = server.spell_slot_three = "";
        // Teaches void_dagger, so the spells page has exactly the entry that the click at (100,
        // 80) picks.
        type(game, "/ssm_reborn magic add spells void_dagger");

        useBlock(pos);
        GuiGraphics frame = game.tick();
        GuidingSkintMainScreen main = assertInstanceOf(GuidingSkintMainScreen.class, game.minecraft.f_91080_);
        assertTrue(frame.drawnText().containsAll(List.of("guiding_skint.get_up", "guiding_skint.teleport", "guiding_skint.spells")));
        main.m_6375_(100, 150, 0); // Get up
        game.tick();
        assertNull(game.minecraft.f_91080_);
        assertInstanceOf(InventoryMenu.class, game.player().f_36096_);

        useBlock(pos);
        game.tick();
        game.minecraft.f_91080_.m_6375_(30, 290, 0); // Spells, near the left edge of the drawn button
        frame = game.tick();
        GuidingSkintSpellsScreen spells = assertInstanceOf(GuidingSkintSpellsScreen.class, game.minecraft.f_91080_);
        assertTrue(frame.drawnText().contains("guiding_skint.spell.void_dagger"));
        assertTrue(frame.drawnTextures().contains(icon("void_dagger")));

        // Equip does nothing until a spell is chosen, so slot one stays empty.
        spells.m_6375_(700, 360, 0); // equip with no spell chosen: nothing
        game.tick();
        assertEquals("", variables().spell_slot_one);
        // Sent straight to the server, skipping the screen, to show that the server itself refuses
        // a spell the player has not learnt.
        SSMRebornMod.PACKET_HANDLER.sendToServer(new GuidingSkintSpellsPacket("void_lightning")); // a spell not learnt: nothing
        game.tick();
        assertEquals("", variables().spell_slot_one);
        spells.m_6375_(100, 80, 0); // the first spell in the list
        assertTrue(game.tick().drawnText().contains("guiding_skint.spell.equip"));
        spells.m_6375_(700, 360, 0); // equip
        game.tick();
        assertEquals("void_dagger", variables().spell_slot_one);
        assertEquals("void_dagger", clientVariables().spell_slot_one);
        // A second click on the equipped spell switches the page to the selected icon and hides
        // equip, instead of offering it again.
        spells.m_6375_(100, 80, 0); // choosing it again: it is marked as equipped, with no equip button
        frame = game.tick();
        assertTrue(frame.drawnTextures().contains(icon("selected_spell")));
        assertFalse(frame.drawnText().contains("guiding_skint.spell.equip"));
    }

    @Test
    void magicCardsKeyShowsTheSlottedSpellsAndAClickMakesOneMain() {
        PlayerVariables server = variables();
        server.spell_slot_one = "void_dagger";
        server.spell_slot_two = "";
        server.spell_slot_three = "repulsion";
        // Syncs the server's slots to the client before the key is pressed, since the cards screen
        // draws from what the client holds.
        server.syncData(game.player());
        game.tick();

        // U goes down and up before any tick; the test relies on the press still being counted
        // when the next tick opens the screen.
        KeyMapping.m_90837_(GLFW.GLFW_KEY_U, true);
        KeyMapping.m_90837_(GLFW.GLFW_KEY_U, false);
        GuiGraphics frame = game.tick();
        MagicCardsScreen cards = assertInstanceOf(MagicCardsScreen.class, game.minecraft.f_91080_);
        // Slot two is empty, so only two cards are drawn: void_dagger and repulsion.
        assertEquals(2, frame.drawnTextures().stream().filter(icon("magic_slot")::equals).count());
        assertTrue(frame.drawnTextures().containsAll(List.of(icon("void_dagger"), icon("repulsion"))));

        // 2/3 of 854 is about 569, so x = 568 lands on the second card; slot two is skipped, so
        // that card is repulsion from slot three. y = 240 is half of 480.
        cards.m_6375_(568, 240, 0); // the second of two cards, centred at 2/3 of the width
        game.tick();
        assertNull(game.minecraft.f_91080_);
        assertEquals("repulsion", variables().spell_slot_main);
        // Sent directly, like the skint packet, to show the server ignores a spell that is not in
        // any slot.
        SSMRebornMod.PACKET_HANDLER.sendToServer(new MagicCardsSpellPacket("void_lightning")); // a spell not slotted stays out
        game.tick();
        assertEquals("repulsion", variables().spell_slot_main);
    }

    @Test
    void illiaPhoneUseOpensThePhoneScreenWhoseShopInstallsAnAppIntoItsGrid() {
        game.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SSMRebornItems.ILLIA_PHONE.get()));
        game.tick();

        game.minecraft.f_91072_.m_233721_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND);
        GuiGraphics frame = game.tick();
        IlliaPhoneScreen phone = assertInstanceOf(IlliaPhoneScreen.class, game.minecraft.f_91080_);
        assertEquals("Dev", IlliaPhoneScreen.phoneOwner);
        // The frame's text list goes into the failure message, so a missing 100% shows what was
        // drawn.
        assertTrue(frame.drawnText().contains("100%"), frame.drawnText().toString());
        assertTrue(frame.drawnTextures().contains(phoneIcon("shop")));
        // The phone is centred: (854 − 100) / 2 = 377 and (480 − 175) / 2 rounds down to 152, so
        // (390, 190) is inside the first app's icon.
        phone.m_6375_(390, 190, 0); // the shop, app 1 (the phone is 100x175 at 377, 152)
        game.tick();
        phone.m_6375_(427, 300, 0); // the fifth entry of the shop: settings
        assertTrue(game.tick().drawnText().contains("phoneui.keybutton.download"));
        phone.m_6375_(440, 208, 0); // install
        // 105 ticks give the install time to reach 100 % before app2 is read from the held phone's
        // tag.
        GameFixture.ticks(game, 105); // the install runs to 100 %
        assertEquals("settings", game.player().m_21205_().m_41783_().m_128461_("app2"));

        game.minecraft.f_91074_.m_6915_();
        game.tick();
        // The phone is reopened so its grid is drawn from the new tag, with settings now beside
        // shop.
        game.minecraft.f_91072_.m_233721_(game.minecraft.f_91074_, InteractionHand.MAIN_HAND);
        assertTrue(game.tick().drawnTextures().containsAll(List.of(phoneIcon("shop"), phoneIcon("settings"))));
        // an app goes only onto the phone, into one of its 20 slots, while its screen is open
        game.player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42398_));
        // Each of the three messages must be refused: one targets the other hand, one targets slot
        // 21 of the 20, and the last is sent after the screen is closed.
        SSMRebornMod.PACKET_HANDLER.sendToServer(new PhoneIlliaUIButtonMessage(0, 0, 64, 0, "left", "notes", 3, "", 0));
        SSMRebornMod.PACKET_HANDLER.sendToServer(new PhoneIlliaUIButtonMessage(0, 0, 64, 0, "right", "notes", 21, "", 0));
        game.tick();
        game.minecraft.f_91074_.m_6915_();
        SSMRebornMod.PACKET_HANDLER.sendToServer(new PhoneIlliaUIButtonMessage(0, 0, 64, 0, "right", "notes", 3, "", 0));
        game.tick();
        // The off-hand item must stay without a tag, and the phone must gain neither app21 nor
        // app3.
        assertFalse(game.player().m_21206_().m_41782_());
        assertFalse(game.player().m_21205_().m_41783_().m_128441_("app21") || game.player().m_21205_().m_41783_().m_128441_("app3"));
        // Both hands are emptied, because the shared player carries into later tests.
        game.player().m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        game.player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    static ResourceLocation phoneIcon(String app) { return new ResourceLocation("ssm_reborn:textures/screens/" + app + "_icon_i.png"); }

    @Test
    void theModsKeysAreRegisteredAndTheSparkKeyActsOnTheClientAtOnce() {
        // Only mappings in the mod's category are kept, and the list goes into the failure
        // message.
        List<String> keys = game.minecraft.f_91066_.keyMappings.stream().filter(k -> k.m_90858_().equals("key.categories.ssm_reborn")).map(KeyMapping::m_90860_).toList();
        assertTrue(keys.containsAll(List.of("key.ssm_reborn.spark", "key.ssm_reborn.magic_cards")), keys.toString());
        // Turns on spark techniques so that pressing O has an effect.
        type(game, "/ssm_reborn spark set spark_techniques true");

        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, true);
        // Checked before any tick: the client flag changes while the key is held, before the
        // server has been told.
        assertTrue(clientVariables().spark_charging); // before the server has heard of it
        KeyMapping.m_90837_(GLFW.GLFW_KEY_O, false);
        assertFalse(clientVariables().spark_charging);
        game.tick();
        // After release and a tick, the server's copy is also false.
        assertFalse(variables().spark_charging);
    }
}
