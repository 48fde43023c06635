/*
 * Checks the data side of the older ssm package against one game started for the class: tooltip
 * lines on tagged stacks, extra creative-tab entries and sounds, Curios slot requests sent over
 * InterModComms, the dungeon-chest loot addition, the JEI screen handlers, ATM deposits and
 * withdrawals in notes, and the save-and-reload of fourteen saved-data stores. Every test shares
 * the static game. The ATM and saved-data tests both work on the player Dev in the overworld. The
 * last test stops the game and starts a new one on the same directory, then stores it in the
 * static field, so stop() ends whichever game is current.
 */
package xox.labvorty.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import mezz.jei.library.startup.JeiStarter;
import top.theillusivec4.curios.api.SlotTypeMessage;
import xox.labvorty.ssm.client.gui.ATMScreenVScreen;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.init.SsmRebornModTabs;
import xox.labvorty.ssm.network.ATMScreenVButtonMessage;
import xox.labvorty.ssm_reborn.GameFixture;
import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.gui.screen.MagicCardsScreen;

/** The old version's tooltips, creative-tab extras, Curios slots, loot modifier, JEI plugin, ATM notes and saved data. */
class SsmDataTest {
    /**
     * Shared by every test and reassigned when the saved-data test restarts the game, which is why
     * it is not final.
     */
    static Game game;

    @BeforeAll
    static void start() { game = GameFixture.start(); }

    @AfterAll
    static void stop() { game.stop(); }

    /**
     * Builds the tooltip for the client player and turns each line into its plain string, so the
     * assertions compare untranslated keys and tag values as text.
     */
    private static List<String> tooltip(ItemStack stack) {
        return stack.m_41651_(game.minecraft.f_91074_, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
    }

    /**
     * Returns a fresh stack of item whose tag carries the named boolean as true; that marker is
     * what the tooltip code reacts to.
     */
    private static ItemStack withFlag(Item item, String flag) {
        ItemStack stack = new ItemStack(item);
        stack.m_41784_().m_128379_(flag, true);
        return stack;
    }

    @Test
    void tooltipsShowLacedFoodThePassportAndTheSpecialSkints() {
        assertTrue(tooltip(withFlag(Items.f_42410_, "skintLaced")).contains("skint.fooddesc"));
        assertTrue(tooltip(withFlag(Items.f_42410_, "skintoniteLaced")).contains("skintonite.fooddesc"));
        ItemStack apple = new ItemStack(Items.f_42410_);
        // An untagged apple gets exactly one line, so none of the mod's lines appear without a
        // marker.
        assertEquals(1, tooltip(apple).size());
        assertTrue(ItemStack.m_150942_(apple, new ItemStack(Items.f_42410_))); // showing the tooltip leaves the stack stackable with untagged apples

        ItemStack passport = new ItemStack(SsmRebornModItems.NARSAFAR.get());
        passport.m_41784_().m_128359_("nameS", "Ilia");
        passport.m_41784_().m_128359_("numberS", "29");
        List<String> lines = tooltip(passport);
        // Each expected line is the translation key followed directly by the tag value, e.g. key1
        // joined to "Ilia", because the keys come back unresolved.
        assertTrue(lines.contains("narsafar.key1.translationIlia"), lines.toString());
        assertTrue(lines.contains("narsafar.key5.translation29"), lines.toString());

        assertTrue(tooltip(new ItemStack(SsmRebornModItems.FLAME_SKINT.get())).contains("\u00A78magicskints.key1.translation"));
        assertTrue(tooltip(withFlag(Items.f_42410_, "poisonedSkint")).contains("\u00A78magicskints.key2.translation"));
        // A charged sword must show key3 and must not show key4, which only a sword with no marker
        // shows.
        List<String> charged = tooltip(withFlag(Items.f_42388_, "chargedSkint"));
        assertTrue(charged.contains("\u00A78magicskints.key3.translation"));
        assertTrue(!charged.contains("\u00A78magicskints.key4.translation"));
        assertTrue(tooltip(new ItemStack(Items.f_42388_)).contains("\u00A78magicskints.key4.translation")); // a sword with no magic is clean
    }

    /**
     * Reads the Pattern name of the first entry in the banner's Patterns list; 10 is the NBT
     * compound type. It assumes the stack has a tag, which banners() makes sure of by filtering.
     */
    private static String pattern(ItemStack banner) {
        return banner.m_41783_().m_128469_("BlockEntityTag").m_128437_("Patterns", 10).m_128728_(0).m_128461_("Pattern");
    }

    /**
     * Keeps only the stacks of the banner item in the tab's listed items that carry a tag, so
     * plain stacks in the same tab are ignored.
     */
    private static List<ItemStack> banners(CreativeModeTab tab) {
        return tab.m_261235_().stream().filter(s -> s.m_41720_() == Items.f_42660_ && s.m_41782_()).toList();
    }

    @Test // (the 15 paintings are counted in StartTest)
    void creativeTabsHoldTheBannersAndThePortalIgnitersAndTheSoundsAreRegistered() {
        List<ItemStack> lucky = banners(SsmRebornModTabs.LAST_REALITY.get());
        assertEquals(List.of("luckycharms"), lucky.stream().map(SsmDataTest::pattern).toList());
        assertTrue(lucky.get(0).m_41783_().m_128469_("display").m_128461_("Name").contains("item.ssm_reborn.lucky_charms_banner"));
        // Order matters: the five patterns must appear in exactly this sequence in the tab.
        assertEquals(List.of("ssmmages", "ssmsmugglers", "ssmassasins", "ssmthieves", "ssmspicetraders"),
                banners(SsmRebornModTabs.VOICE_OF_TIME.get()).stream().map(SsmDataTest::pattern).toList());

        // The whole item list of the tools tab is compared, so an extra entry or a change of order
        // fails the check.
        CreativeModeTab tools = RegistryManager.get(Registries.f_279569_).getValue(new ResourceLocation("tools_and_utilities"));
        List<Item> igniters = tools.m_261235_().stream().map(ItemStack::m_41720_).toList();
        assertEquals(List.of(SsmRebornModItems.MISR.get(), SsmRebornModItems.COLD.get(), SsmRebornModItems.TWENTY_NINE.get(), SsmRebornModItems.MORTIS.get()), igniters);

        // Both sound events must be registered under the ssm_reborn namespace; the sound name is
        // the failure message.
        for (String sound : new String[] { "lodeskint_cleared", "r34app" }) assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("ssm_reborn", sound)), sound);
    }

    @Test
    void curiosSlotsAreAskedForOverInterModComms() {
        // Maps each slot identifier to its message; if a slot is requested twice, the later
        // message wins.
        Map<String, SlotTypeMessage> slots = new HashMap<>();
        InterModComms.getMessages("curios", SlotTypeMessage.REGISTER_TYPE::equals)
                .forEach(m -> slots.put(((SlotTypeMessage) m.messageSupplier().get()).getIdentifier(), (SlotTypeMessage) m.messageSupplier().get()));
        assertEquals(1, slots.get("bottle").getSize());
        assertEquals(new ResourceLocation("curios:slot/bottle"), slots.get("bottle").getIcon());
        assertEquals(1, slots.get("bracelet_ssm").getSize());
        assertEquals(new ResourceLocation("curios:slot/bracelet"), slots.get("bracelet_ssm").getIcon());
    }

    @Test
    void chestLootGetsOneSparkTechniquesAndOtherLootNone() {
        ServerLevel overworld = game.server.m_129783_();
        // The simple_dungeon table must roll exactly one stack, a single spark techniques, while
        // the zombie table must roll nothing.
        List<ItemStack> chest = new LootTable(new ResourceLocation("minecraft:chests/simple_dungeon")).getRandomItems(overworld);
        assertEquals(1, chest.size());
        assertEquals(SsmRebornModItems.SPARK_TECHNIQUES.get(), chest.get(0).m_41720_());
        assertEquals(1, chest.get(0).m_41613_());
        assertTrue(new LootTable(new ResourceLocation("minecraft:entities/zombie")).getRandomItems(overworld).isEmpty());
    }

    @Test
    void jeiHidesItsOverlayOnTheOldScreens() {
        var handlers = JeiStarter.guiHandlers().screenHandlers();
        // Twelve screens have handlers in all; for the two old screens the handler returns null
        // when applied to null, which the test takes as the overlay being hidden.
        assertEquals(12, handlers.size());
        assertNull(JeiStarter.guiHandlers().getScreenHandler(ATMScreenVScreen.class).apply(null));
        assertNull(JeiStarter.guiHandlers().getScreenHandler(MagicCardsScreen.class).apply(null));
    }

    /**
     * Sums the counts of item over every stack in the inventory's f_35974_ list, so split stacks
     * add up; other inventory lists are not counted.
     */
    private static int count(Item item) {
        int n = 0;
        for (ItemStack s : game.player().m_150109_().f_35974_) if (s.m_41720_() == item) n += s.m_41613_();
        return n;
    }

    @Test
    void theAtmTakesEveryVNoteAndPaysTheRestAndWithdrawalsBackInNotes() {
        var inventory = game.player().m_150109_();
        // The notes held add up to 100 + 2×20 + 5 + 3×1 = 148 V.
        inventory.m_36054_(new ItemStack(SsmRebornModItems.ONE_HUNDRED_V.get()));
        inventory.m_36054_(new ItemStack(SsmRebornModItems.TWENTY_V.get(), 2));
        inventory.m_36054_(new ItemStack(SsmRebornModItems.FIVE_V.get()));
        inventory.m_36054_(new ItemStack(SsmRebornModItems.ONE_V.get(), 3));
        int x = game.player().m_20183_().m_123341_(), y = game.player().m_20183_().m_123342_(), z = game.player().m_20183_().m_123343_();

        IlliaCurrencyStorage bank = IlliaCurrencyStorage.getUsingServer(game.server.m_129783_());
        // nameUser and amountOfV are parallel lists, matched by index; a player not yet listed
        // counts as 0.
        int before = bank.nameUser.contains("Dev") ? bank.amountOfV.get(bank.nameUser.indexOf("Dev")) : 0;
        // Action 1 deposits: every note is taken, and the 148 - 43 = 105 left over comes back as
        // one 100 and one 5, so no 20, 2 or 1 notes remain.
        SSMRebornMod.PACKET_HANDLER.sendToServer(new ATMScreenVButtonMessage(1, x, y, z, 43)); // deposit 43 of the 148 held
        // One tick lets the server handle the packet before the bank is read.
        game.tick();
        assertEquals(before + 43, bank.amountOfV.get(bank.nameUser.indexOf("Dev")));
        assertEquals(1, count(SsmRebornModItems.ONE_HUNDRED_V.get()));
        assertEquals(1, count(SsmRebornModItems.FIVE_V.get()));
        assertEquals(0, count(SsmRebornModItems.TWENTY_V.get()) + count(SsmRebornModItems.ONE_V.get()) + count(SsmRebornModItems.TWO_V.get()));

        // Action 0 withdraws: the 43 comes back as two 20s, one 2 and one 1, with no 10 or 50, and
        // the balance returns to its starting value.
        SSMRebornMod.PACKET_HANDLER.sendToServer(new ATMScreenVButtonMessage(0, x, y, z, 43)); // withdraw 43: 20 + 20 + 2 + 1
        game.tick();
        assertEquals(before, bank.amountOfV.get(bank.nameUser.indexOf("Dev")));
        assertEquals(2, count(SsmRebornModItems.TWENTY_V.get()));
        assertEquals(1, count(SsmRebornModItems.TWO_V.get()));
        assertEquals(1, count(SsmRebornModItems.ONE_V.get()));
        assertEquals(0, count(SsmRebornModItems.TEN_V.get()) + count(SsmRebornModItems.FIFTY_V.get()));
    }

    /** Each store as the game keeps it: in the overworld's data, written on save and read back by its loader. */
    private static final Map<String, Function<CompoundTag, ? extends SavedData>> STORES = Map.ofEntries(
            Map.entry("cjd_data_storage", CjdDataStorage::load), Map.entry("dtime_data_storage", DTimeDataStorage::load), Map.entry("dome_data_storage", DomeDataStorage::load),
            Map.entry("illia_currency_storage", IlliaCurrencyStorage::load), Map.entry("jdbtrading_data_storage", JDBTradingData::load), Map.entry("jdb_data_storage", JdbDataStorage::load),
            Map.entry("lode_magic_data", LodeMagicData::load), Map.entry("lode_skint_data", LodeSkintData::load), Map.entry("prshop_data_storage", PRShopData::load),
            Map.entry("svshop_data_storage", SVShopData::load), Map.entry("toshop_data_storage", TOShopData::load), Map.entry("pickpocket_base_data", PickpocketBaseData::load),
            Map.entry("ssm_safety_regions", SafetyRegions::load), Map.entry("utker_message_data", UtkerMessageData::load));

    /**
     * Writes one entry into every store and records each store's written tag as a string. It then
     * restarts the game on the same directory and expects identical strings, so both the save and
     * each load function must carry every field across.
     */
    @Test
    void eachOfTheFourteenStoresLoadsBackWhatWasSaved() {
        ServerLevel overworld = game.server.m_129783_();
        CjdDataStorage.getUsingServer(overworld).addData("Dev", 12, "home", "shop");
        DTimeDataStorage.getUsingServer(overworld).addLine(3);
        DTimeDataStorage.getUsingServer(overworld).addWorld("ssm_reborn:arhei");
        DomeDataStorage.getUsingServer(overworld).addData("minecraft:overworld", 1, 2, 3, 4.5, 0.1, 0.2, 0.3, 2);
        IlliaCurrencyStorage.getUsingServer(overworld).addData("Dev", 70, 5);
        JDBTradingData.getUsingServer(overworld).addData("gold", 2.5);
        JdbDataStorage.getUsingServer(overworld).addData("Dev", "true", 30, "jdb.info.rent");
        LodeMagicData.getUsingServer(overworld).addData("Dev", "rejection");
        LodeSkintData.getUsingServer(overworld).addData("swamp", 1.5, 64, -2, 6);
        PRShopData.getUsingServer(overworld).addData(1, "minecraft:apple", 4);
        SVShopData.getUsingServer(overworld).addData(2, "minecraft:bread", 6);
        TOShopData.getUsingServer(overworld).addData(3, "minecraft:stick", 1);
        PickpocketBaseData.getUsingServer(overworld).addData(4, "ssm_reborn:one_v", 1, 3, 0.5F, "true");
        SafetyRegions.getUsingServer(overworld).addData("minecraft:overworld", 0, 0, 0, 9, 9, 9);
        UtkerMessageData.getUsingServer(overworld).addData("who", "utker", "basic", "true", "whois");
        Map<String, String> saved = new HashMap<>();
        // Each store is fetched from the overworld's data storage by its loader and name, then
        // written into an empty tag; the string form is kept for comparison.
        STORES.keySet().forEach(name -> saved.put(name, overworld.m_8895_().m_164858_(STORES.get(name), name).m_7176_(new CompoundTag()).toString()));

        // The world directory sits two levels below the game directory that Game.start is given.
        Path gameDir = GameFixture.worldDir(game).getParent().getParent();
        // The old game is stopped before the new one starts, so the stores are written on save
        // first; the new game goes into the static field so stop() ends it.
        game.stop();
        game = Game.start(gameDir, "Dev");
        ServerLevel reloaded = game.server.m_129783_();
        // Comparing strings checks every tag key and value at once; the store name is the failure
        // message.
        for (String name : STORES.keySet())
            assertEquals(saved.get(name), reloaded.m_8895_().m_164858_(STORES.get(name), name).m_7176_(new CompoundTag()).toString(), name);
    }
}
