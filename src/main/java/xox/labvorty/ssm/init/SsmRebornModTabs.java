/*
 * Fills the mod's creative tabs with its items and blocks, and registers five more tabs of its
 * own. Eight tabs arrive as RegistryObjects from SSMRebornCreativeTabs, and each is paired here
 * with a DisplayItemsGenerator. Those generators run only inside buildTabContentsVanilla, which
 * Forge calls on the mod bus for each BuildCreativeModeTabContentsEvent and which passes the event
 * to the generator whose tab key matches. The other five tabs are built through REGISTRY, with
 * their contents lambda given straight to the builder. Each of those five is placed by
 * withTabsBefore after an earlier tab, forming chains such as LAST_REALITY_FOOD,
 * HEART_OF_THE_UNIVERSE, its weapons tab, then its spells tab.
 */
package xox.labvorty.ssm.init;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.init.SSMRebornCreativeTabs;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SsmRebornModTabs {
    /**
     * Deferred register for CreativeModeTab entries under the ssm_reborn namespace. The five
     * REGISTRY.register calls below only store suppliers. The builders inside them run, and the
     * matching RegistryObjects can be read, only once REGISTRY is attached to an event bus and the
     * registry event fires, so calling get() on them earlier fails.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "ssm_reborn");
    /**
     * The tab itself comes from SSMRebornCreativeTabs and is only referenced here; this class does
     * not build it. Its contents come from PERFECT_WORLD_ITEMS, which the event handler runs when
     * a build event carries this tab's key.
     */
    public static final RegistryObject<CreativeModeTab> PERFECT_WORLD = SSMRebornCreativeTabs.PERFECT_WORLD;
    /**
     * Not passed to any builder in this class; its sole use is as a map value in
     * buildTabContentsVanilla. The lambda ignores parameters and keeps no state, so every run
     * hands tabData the same 26 entries in the same order.
     */
    static final CreativeModeTab.DisplayItemsGenerator PERFECT_WORLD_ITEMS =
                    (parameters, tabData) -> {
                        // Each get() is resolved when the lambda runs, not when this field is
                        // initialised, so these items only have to be registered by the time the
                        // tab contents are built.
                        tabData.m_246326_(SsmRebornModItems.INACTIVE_MODULE_PERSIK.get());
						tabData.m_246326_(SsmRebornModItems.EMPTY_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.EMPTY_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.KIM_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.KIM_ALGORITM_SUIT_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.PASTOR_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.PASTOR_ALGORITM_SUIT_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.COMISSAR_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.COMISSAR_ALGORITM_SUIT_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.AWARDED_COMISSAR_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.AWARDED_COMISSAR_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.BUILDER_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.BUILDER_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.OFFICE_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.OFFICE_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.CHEMIST_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.CHEMIST_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.WATERWORKS_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.WATERWORKS_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.ARTIST_ALGORITM_SUIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.ARTIST_ALGORITM_SUIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.RESPIRATOR_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.RESPIRATOR_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.RESPIRATOR_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.RESPIRATOR_BOOTS.get());
                        // A block is not handed over directly. It is read from its RegistryObject,
                        // m_5456_ is called on it, and that result is passed to tabData. Every
                        // block entry in this class follows the same pattern.
                        tabData.m_246326_(SsmRebornModBlocks.PRKBZ.get().m_5456_());
                    };

    /**
     * Another tab taken from SSMRebornCreativeTabs. It is a key in the handler's map, paired with
     * VOICE_OF_TIME_ITEMS, and is not built or ordered here.
     */
    public static final RegistryObject<CreativeModeTab> VOICE_OF_TIME = SSMRebornCreativeTabs.VOICE_OF_TIME;
    /**
     * Holds 21 entries, all items and no blocks, so none of its calls go through m_5456_.
     */
    static final CreativeModeTab.DisplayItemsGenerator VOICE_OF_TIME_ITEMS =
                    (parameters, tabData) -> {
                        // The calls run top to bottom, so moving a line changes where that item
                        // falls in the sequence tabData receives.
                        tabData.m_246326_(SsmRebornModItems.MAGIC_WAND.get());
						tabData.m_246326_(SsmRebornModItems.WORM_PHONE.get());
                        tabData.m_246326_(SsmRebornModItems.TRICKS.get());
                        tabData.m_246326_(SsmRebornModItems.DUSKED_SKINT.get());
                        tabData.m_246326_(SsmRebornModItems.TOLUENE.get());
                        tabData.m_246326_(SsmRebornModItems.NITRIC_LIQUID.get());
                        tabData.m_246326_(SsmRebornModItems.TRINITROTOLUENE.get());
						tabData.m_246326_(SsmRebornModItems.CLONING_LIQUID.get());
                        tabData.m_246326_(SsmRebornModItems.NOCTIRE_BLOOD.get());
                        tabData.m_246326_(SsmRebornModItems.DUMBINATOR.get());
                        tabData.m_246326_(SsmRebornModItems.SKINT_CUTTER.get());
                        tabData.m_246326_(SsmRebornModItems.SPICETRADERS_SHIRT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.MAGES_SHIRT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.CONTRABANDIST_SHIRT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.KILLER_SHIRT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.THIEF_SHIRT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.SPICETRADERS_LONGSLEEVE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.MAGES_LONGSLEEVE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.CONTRABANDIST_LONGSLEEVE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.KILLER_LONGSLEEVE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.THIEF_LONGSLEEVE_CHESTPLATE.get());
	
                    };
    /**
     * Tab from SSMRebornCreativeTabs. THIRTEEN_FLAMES_FLAMES below is a different tab with its own
     * generator, and the two are separate keys in the handler's map.
     */
    public static final RegistryObject<CreativeModeTab> THIRTEEN_FLAMES = SSMRebornCreativeTabs.THIRTEEN_FLAMES;
    /**
     * 13 entries that mix items with the QUICKSAND and PARADOX_CRYSTAL_BIG blocks; the blocks keep
     * their places in the sequence rather than being grouped at the end.
     */
    static final CreativeModeTab.DisplayItemsGenerator THIRTEEN_FLAMES_ITEMS =
                    (parameters, tabData) -> {
                        tabData.m_246326_(SsmRebornModItems.NARSAFAR.get());
						tabData.m_246326_(SsmRebornModItems.UTEN.get());
						tabData.m_246326_(SsmRebornModItems.SIREN_OIL.get());
                        tabData.m_246326_(SsmRebornModItems.MOZHEVELNIK_OIL.get());
                        tabData.m_246326_(SsmRebornModItems.OIL_MINT.get());
                        tabData.m_246326_(SsmRebornModItems.ROSE_OIL.get());
						// The block entry sits between items, so its position in the list is kept
						// exactly as written.
						tabData.m_246326_(SsmRebornModBlocks.QUICKSAND.get().m_5456_());
                        tabData.m_246326_(SsmRebornModItems.RITUAL_DAGGER.get());
                        tabData.m_246326_(SsmRebornModItems.GOLDEN_MASK_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.SILVER_MASK_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.WHITEFACE_MASK_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.RONAS_POISON_FLUID_BUCKET.get());
						tabData.m_246326_(SsmRebornModBlocks.PARADOX_CRYSTAL_BIG.get().m_5456_());

                    };
    /**
     * Separate tab from THIRTEEN_FLAMES, also taken from SSMRebornCreativeTabs and filled only
     * through the handler's map.
     */
    public static final RegistryObject<CreativeModeTab> THIRTEEN_FLAMES_FLAMES = SSMRebornCreativeTabs.THIRTEEN_FLAMES_FLAMES;
    /**
     * 13 entries, all items. RONAS_FANG and RONAS_SHIELD appear here, while
     * RONAS_POISON_FLUID_BUCKET sits in THIRTEEN_FLAMES_ITEMS; each tab lists only its own
     * entries.
     */
    static final CreativeModeTab.DisplayItemsGenerator THIRTEEN_FLAMES_FLAMES_ITEMS =
                    (parameters, tabData) -> {
                        tabData.m_246326_(SsmRebornModItems.TRAVELERS_SWORD.get());
						tabData.m_246326_(SsmRebornModItems.RONAS_FANG.get());
                        tabData.m_246326_(SsmRebornModItems.MONTUS_HAMMER.get());
                        tabData.m_246326_(SsmRebornModItems.MOON_BOW.get());
                        tabData.m_246326_(SsmRebornModItems.BLACK_ROSE.get());
                        tabData.m_246326_(SsmRebornModItems.JODAH_STAFF.get());
						tabData.m_246326_(SsmRebornModItems.HETINTEPS_FEATHER.get());
                        tabData.m_246326_(SsmRebornModItems.RONAS_SHIELD.get());
						tabData.m_246326_(SsmRebornModItems.SELIASET_HORN.get());
                        tabData.m_246326_(SsmRebornModItems.INTERWORLDER_MASK_PURPLE_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.INTERWORLDER_MASK_JDH_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.MONTU_GLOVES.get());
                        tabData.m_246326_(SsmRebornModItems.INTERWORLDER_MASK_COLORABLE_HELMET.get());

                    };
			
	 /**
	  * LAST_REALITY serves twice: it is a key in the handler's map, and LAST_REALITY_TECHNOLOGY
	  * reads its id to order itself after this tab.
	  */
	 public static final RegistryObject<CreativeModeTab> LAST_REALITY = SSMRebornCreativeTabs.LAST_REALITY;
	 /**
	  * The largest event-driven generator, with 56 entries. Most are items; CHARGING_STATION,
	  * JDH_STATUE, RED_ATM_MAIN and STREET_SIGN are blocks handed over through m_5456_.
	  */
	 static final CreativeModeTab.DisplayItemsGenerator LAST_REALITY_ITEMS =
                    (parameters, tabData) -> {
                        // The V entries run in ascending order of the number in their names, and
                        // the ST entries further down do the same; the listing order is what
                        // produces that sequence.
                        tabData.m_246326_(SsmRebornModItems.ONE_V.get());
						tabData.m_246326_(SsmRebornModItems.TWO_V.get());
                        tabData.m_246326_(SsmRebornModItems.FIVE_V.get());
                        tabData.m_246326_(SsmRebornModItems.TEN_V.get());
                        tabData.m_246326_(SsmRebornModItems.TWENTY_V.get());
                        tabData.m_246326_(SsmRebornModItems.FIFTY_V.get());
						tabData.m_246326_(SsmRebornModItems.ONE_HUNDRED_V.get());
                        tabData.m_246326_(SsmRebornModItems.SANCHEZ_GLASSES_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.SANCHEZ_CLOTHING_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.SANCHEZ_CLOTHING_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.SANCHEZ_CLOTHING_BOOTS.get());
						tabData.m_246326_(SsmRebornModItems.LOCKPICK.get());
                        tabData.m_246326_(SsmRebornModItems.PHONE_BOX.get());
                        tabData.m_246326_(SsmRebornModItems.PHONE_BOX_EMPTY.get());
                        tabData.m_246326_(SsmRebornModItems.DRIVERS_LICENSE.get());
                        tabData.m_246326_(SsmRebornModItems.IDENTIFICATION.get());
						tabData.m_246326_(SsmRebornModItems.AUTO_LOCKPICK.get());
                        tabData.m_246326_(SsmRebornModItems.ONE_ST.get());
                        tabData.m_246326_(SsmRebornModItems.FIVE_ST.get());
                        tabData.m_246326_(SsmRebornModItems.TEN_ST.get());
                        tabData.m_246326_(SsmRebornModItems.FIFTY_ST.get());
						tabData.m_246326_(SsmRebornModItems.HUNDRED_ST.get());
						tabData.m_246326_(SsmRebornModItems.FIVE_HUNDRED_ST.get());
						tabData.m_246326_(SsmRebornModItems.BULLET.get());
						tabData.m_246326_(SsmRebornModItems.SNIPER_BULLET.get());
						tabData.m_246326_(SsmRebornModItems.IRON_WIRE.get());
						tabData.m_246326_(SsmRebornModItems.PAPER_NOTE.get());
						tabData.m_246326_(SsmRebornModItems.WATER_BOTTLE.get());
						tabData.m_246326_(SsmRebornModItems.EMPTY_BOTTLE.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_HELMET.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_CHESTPLATE.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_BOOTS.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_ORANGE_HELMET.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_ORANGE_CHESTPLATE.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_ORANGE_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.LO_CLOTHING_ORANGE_BOOTS.get());
                        tabData.m_246326_(SsmRebornModItems.LO_AUTUMN_JACKET_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.ORANGE_LO_AUTUMN_JACKET_CHESTPLATE.get());
						tabData.m_246326_(SsmRebornModItems.PISTOL.get());
                        // The same CHARGING_STATION block also heads LAST_REALITY_TECHNOLOGY's
                        // list and backs that tab's ItemStack supplier, so replacing this block
                        // touches both tabs.
                        tabData.m_246326_(SsmRebornModBlocks.CHARGING_STATION.get().m_5456_());
                        tabData.m_246326_(SsmRebornModItems.UMBRELLA.get());
                        tabData.m_246326_(SsmRebornModItems.PERSONAL_FILE.get());
                        tabData.m_246326_(SsmRebornModItems.PAPER_CUP.get());
						tabData.m_246326_(SsmRebornModItems.SYS_CABLE.get());
                        tabData.m_246326_(SsmRebornModItems.DISCOUNT_COUPON.get());
                        tabData.m_246326_(SsmRebornModItems.ICE_PACKET.get());
						tabData.m_246326_(SsmRebornModItems.CLEANING_LIQUID.get());
                        tabData.m_246326_(SsmRebornModItems.RAG.get());
                        tabData.m_246326_(SsmRebornModItems.COLORABLE_LOLO_ARMOR_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.COLORABLE_LOLO_ARMOR_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.COLORABLE_LOLO_ARMOR_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.COLORABLE_LOLO_ARMOR_BOOTS.get());
                        tabData.m_246326_(SsmRebornModBlocks.JDH_STATUE.get().m_5456_());
                        tabData.m_246326_(SsmRebornModBlocks.RED_ATM_MAIN.get().m_5456_());
                        tabData.m_246326_(SsmRebornModBlocks.STREET_SIGN.get().m_5456_());

                    };
			
	/**
	 * Registered here under the id last_reality_technology rather than taken from
	 * SSMRebornCreativeTabs. When the registry event fires, the supplier builds a CreativeModeTab
	 * from a Component with the key item_group.ssm_reborn.last_reality_technology, a supplier that
	 * creates a fresh ItemStack of the charging station block, an inline contents lambda, and
	 * withTabsBefore(LAST_REALITY.getId()), which places this tab after LAST_REALITY. It is not a
	 * key in the handler's map, so this class fills it only through that lambda.
	 */
	public static final RegistryObject<CreativeModeTab> LAST_REALITY_TECHNOLOGY = REGISTRY.register("last_reality_technology",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ssm_reborn.last_reality_technology"))
                    .m_257737_(() -> new ItemStack(SsmRebornModBlocks.CHARGING_STATION.get().m_5456_()))
                    .m_257501_((parameters, tabData) -> {
                        // Four entries handed to tabData by the builder's own contents lambda;
                        // buildTabContentsVanilla never touches this tab.
                        tabData.m_246326_(SsmRebornModBlocks.CHARGING_STATION.get().m_5456_());
						tabData.m_246326_(SsmRebornModItems.POWERBANK.get());
                        tabData.m_246326_(SsmRebornModItems.FITNESS_BRACELET_BLACK.get());
                        tabData.m_246326_(SsmRebornModItems.DYEABLE_PHONE.get());
						
						

                    }).withTabsBefore(LAST_REALITY.getId())
                    .m_257652_());
			
	/**
	 * Tab from SSMRebornCreativeTabs, filled through the handler's map with
	 * LAST_REALITY_CLOTHING_ITEMS.
	 */
	public static final RegistryObject<CreativeModeTab> LAST_REALITY_CLOTHING = SSMRebornCreativeTabs.LAST_REALITY_CLOTHING;
	/**
	 * 11 entries, all items: seven hoodie chestplates, then the four MAID_OUTFIT pieces in helmet,
	 * chestplate, leggings, boots order.
	 */
	static final CreativeModeTab.DisplayItemsGenerator LAST_REALITY_CLOTHING_ITEMS =
                    (parameters, tabData) -> {
                        tabData.m_246326_(SsmRebornModItems.BLACK_HOODIE_CHESTPLATE.get());
						tabData.m_246326_(SsmRebornModItems.GRAY_HOODIE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.ORANGE_HOODIE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.GREEN_HOODIE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.BEIGE_HOODIE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.PINK_HOODIE_CHESTPLATE.get());
						tabData.m_246326_(SsmRebornModItems.RED_HOODIE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.MAID_OUTFIT_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.MAID_OUTFIT_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.MAID_OUTFIT_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.MAID_OUTFIT_BOOTS.get());
                        
						
						

                    };
					
					
	/**
	 * LAST_REALITY_FOOD is a key in the handler's map and also the id that HEART_OF_THE_UNIVERSE
	 * orders itself after, linking the two groups of tabs.
	 */
	public static final RegistryObject<CreativeModeTab> LAST_REALITY_FOOD = SSMRebornCreativeTabs.LAST_REALITY_FOOD;
	/**
	 * Holds 24 entries, all items. A worked example of the handler for this tab follows.
	 */
	static final CreativeModeTab.DisplayItemsGenerator LAST_REALITY_FOOD_ITEMS =
                    (parameters, tabData) -> {
					
						// When an event for this tab arrives, the f_256869_ check fails unless
						// that key also matches. The map scan then matches only this entry, so
						// these 24 calls run against the event in this order, starting with ORANGE
						// and ending with COTTON_CANDY.
						tabData.m_246326_(SsmRebornModItems.ORANGE.get());
						tabData.m_246326_(SsmRebornModItems.PINEAPPLE_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.ORANGE_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.BERRY_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.CHERRY_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.APPLE_ICE_CREAM.get());
						tabData.m_246326_(SsmRebornModItems.VERITA_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.BANANA_ICE_CREAM.get());
						tabData.m_246326_(SsmRebornModItems.KONKE_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.MILKY_LOG_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.PENEK_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.ICY_CONE_ICE_CREAM.get());
						tabData.m_246326_(SsmRebornModItems.CACTUS_ICE_CREAM.get());
                        tabData.m_246326_(SsmRebornModItems.FROZEN_JOGHURT.get());
                        tabData.m_246326_(SsmRebornModItems.VANILLA_FROZEN_JOGHURT.get());
                        tabData.m_246326_(SsmRebornModItems.CHOCOLATE_FROZEN_YOGHURT.get());
						tabData.m_246326_(SsmRebornModItems.STRAWBERRY_FROZEN_JOGHURT.get());
                        tabData.m_246326_(SsmRebornModItems.WATERMELON_FROZEN_JOGHURT.get());
						tabData.m_246326_(SsmRebornModItems.CHOCOLATE_COVERED_VANILLA_JOGHURT.get());
                        tabData.m_246326_(SsmRebornModItems.CHOCOLATE_COVERED_STRAWBERRY_JOGHURT.get());
                        tabData.m_246326_(SsmRebornModItems.COCONUT_COVERED_CHOCOLATE_JOGHURT.get());
						tabData.m_246326_(SsmRebornModItems.APPLE_WATERMELON_FROZEN_JOGHURT.get());
                        tabData.m_246326_(SsmRebornModItems.BRUCE_WILLICE.get());
						tabData.m_246326_(SsmRebornModItems.COTTON_CANDY.get());
                       

                    };

			
			
	/**
	 * Registered here under the id heart_of_the_universe. Its ItemStack supplier uses
	 * NEVERS_FEATHER, which is also the first entry in the list.
	 * withTabsBefore(LAST_REALITY_FOOD.getId()) reads the id inside the supplier at registration
	 * time and places this tab after LAST_REALITY_FOOD. HEART_OF_THE_UNIVERSE_WEAPONS and
	 * HEART_OF_THE_UNIVERSE_SPELLS then chain after this one.
	 */
	public static final RegistryObject<CreativeModeTab> HEART_OF_THE_UNIVERSE = REGISTRY.register("heart_of_the_universe",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ssm_reborn.heart_of_the_universe"))
                    .m_257737_(() -> new ItemStack(SsmRebornModItems.NEVERS_FEATHER.get()))
                    .m_257501_((parameters, tabData) -> {
                        // 73 entries. Four of them are blocks that go through m_5456_: LODE_SKINT,
                        // SKINT_DEPOSIT, CORRUPTED_LODE_SKINT and STARDROP_FLOWER_PLANT.
                        // Everything else is an item.
                        tabData.m_246326_(SsmRebornModItems.NEVERS_FEATHER.get());
						tabData.m_246326_(SsmRebornModItems.LIFEPOWER_STONE.get());
                        tabData.m_246326_(SsmRebornModItems.FLAME_SKINT.get());
                        tabData.m_246326_(SsmRebornModItems.POISONED_SKINT.get());
                        tabData.m_246326_(SsmRebornModItems.CLEAN_SKINT.get());
                        tabData.m_246326_(SsmRebornModItems.CHARGED_SKINT.get());
						tabData.m_246326_(SsmRebornModItems.MANA_SKINT.get());
                        tabData.m_246326_(SsmRebornModItems.RESONANCE_STONE.get());
                        tabData.m_246326_(SsmRebornModItems.SKINT_GRAIN.get());
						tabData.m_246326_(SsmRebornModItems.SKINT_FRAGMENT.get());
                        tabData.m_246326_(SsmRebornModItems.SKINT_CHUNK.get());
						tabData.m_246326_(SsmRebornModItems.SKINT_CRYSTALL.get());
                        tabData.m_246326_(SsmRebornModItems.FACETED_SKINT.get());
                        tabData.m_246326_(SsmRebornModBlocks.LODE_SKINT.get().m_5456_());
                        tabData.m_246326_(SsmRebornModBlocks.SKINT_DEPOSIT.get().m_5456_());
						tabData.m_246326_(SsmRebornModItems.SKINTONITE_GRAIN.get());
						tabData.m_246326_(SsmRebornModItems.SKINTONITE_FRAGMENT.get());
                        tabData.m_246326_(SsmRebornModItems.SKINTONITE_CHUNK.get());
						tabData.m_246326_(SsmRebornModItems.SKINTONITE_CRYSTALL.get());
                        tabData.m_246326_(SsmRebornModItems.FACETED_SKINTONITE.get());
                        tabData.m_246326_(SsmRebornModItems.INFECTED_SKINT_GRAIN.get());
                        tabData.m_246326_(SsmRebornModItems.INFECTED_SKINT_FRAGMENT.get());
						tabData.m_246326_(SsmRebornModItems.INFECTED_SKINT_CHUNK.get());
						tabData.m_246326_(SsmRebornModItems.INFECTED_SKINT_CRYSTALL.get());
                        tabData.m_246326_(SsmRebornModItems.FACETED_SKINT_CORRUPTED.get());
                        tabData.m_246326_(SsmRebornModBlocks.CORRUPTED_LODE_SKINT.get().m_5456_());
						tabData.m_246326_(SsmRebornModItems.JDH_FIGHTING_STYLE.get());
						tabData.m_246326_(SsmRebornModItems.VOID_MAGE_BRACER.get());
						tabData.m_246326_(SsmRebornModItems.JDH_CLOTHING_HELMET.get());
						tabData.m_246326_(SsmRebornModItems.JDH_CLOTHING_CHESTPLATE.get());
						tabData.m_246326_(SsmRebornModItems.JDH_CLOTHING_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.JDH_CLOTHING_BOOTS.get());
                        // The block STARDROP_FLOWER_PLANT and the item STARDROP_FLOWER are
                        // separate entries; only the block passes through m_5456_.
                        tabData.m_246326_(SsmRebornModBlocks.STARDROP_FLOWER_PLANT.get().m_5456_());
						tabData.m_246326_(SsmRebornModItems.STARDROP_FLOWER.get());
                        tabData.m_246326_(SsmRebornModItems.STARDROPS_POTION.get());
                        tabData.m_246326_(SsmRebornModItems.SKINTONITE_TOOTH.get());
						tabData.m_246326_(SsmRebornModItems.DAGGER_THROWABLE.get());
                        tabData.m_246326_(SsmRebornModItems.ROTTEN_BOOK.get());
						tabData.m_246326_(SsmRebornModItems.LEONORAS_BOW.get());
                        tabData.m_246326_(SsmRebornModItems.GOLDEN_VIAL.get());
                        tabData.m_246326_(SsmRebornModItems.GNOLL_EYE.get());
                        tabData.m_246326_(SsmRebornModItems.SABLETOOTH_FANG.get());
						tabData.m_246326_(SsmRebornModItems.MUTATED_BLUE_BERRIES.get());
						tabData.m_246326_(SsmRebornModItems.WHITE_TENDRILL.get());
						tabData.m_246326_(SsmRebornModItems.WEIRD_EGGSHELL.get());
						tabData.m_246326_(SsmRebornModItems.AMULET_CORE.get());
						tabData.m_246326_(SsmRebornModItems.IRON_WIRE_S.get());
                        tabData.m_246326_(SsmRebornModItems.METAL_CLIPPERS.get());
                        tabData.m_246326_(SsmRebornModItems.CROWS_FEATHER.get());
						tabData.m_246326_(SsmRebornModItems.CHILDHOOD_REMAINER.get());
                        tabData.m_246326_(SsmRebornModItems.RED_VIAL_AMULET.get());
                        tabData.m_246326_(SsmRebornModItems.TRASHERS_EYE.get());
                        tabData.m_246326_(SsmRebornModItems.ANIMAL_WRATH_AMULET.get());
						tabData.m_246326_(SsmRebornModItems.VOID_AMULET.get());
                        tabData.m_246326_(SsmRebornModItems.GRABBING_TENDRIL_AMULET.get());
                        tabData.m_246326_(SsmRebornModItems.AXE_AMULET.get());
                        tabData.m_246326_(SsmRebornModItems.SWORD_AMULET.get());
						tabData.m_246326_(SsmRebornModItems.DAGGER_AMULET.get());
						// The RAW variants follow the finished variants listed above, and both
						// sets appear in the same tab.
						tabData.m_246326_(SsmRebornModItems.SKINT_GRAIN_RAW.get());
						tabData.m_246326_(SsmRebornModItems.SKINT_FRAGMENT_RAW.get());
						tabData.m_246326_(SsmRebornModItems.SKINT_CHUNK_RAW.get());
                        tabData.m_246326_(SsmRebornModItems.SKINT_CRYSTALL_RAW.get());
                        tabData.m_246326_(SsmRebornModItems.SKINTONITE_GRAIN_RAW.get());
						tabData.m_246326_(SsmRebornModItems.SKINTONITE_FRAGMENT_RAW.get());
						tabData.m_246326_(SsmRebornModItems.SKINTONITE_CHUNK_RAW.get());
                        tabData.m_246326_(SsmRebornModItems.SKINTONITE_CRYSTALL_RAW.get());
                        tabData.m_246326_(SsmRebornModItems.CORRUPTED_SKINT_GRAIN_RAW.get());
						tabData.m_246326_(SsmRebornModItems.CORRUPTED_SKINT_FRAGMENT_RAW.get());
                        tabData.m_246326_(SsmRebornModItems.CORRUPTED_SKINT_CHUNK_RAW.get());
						tabData.m_246326_(SsmRebornModItems.CORRUPTED_SKINT_CRYSTALL_RAW.get());
						tabData.m_246326_(SsmRebornModItems.CHURCH_FOLLOWER_ROBE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.WISHES_VOL_3.get());
                        tabData.m_246326_(SsmRebornModItems.SPARKS_FLAME.get());
                      

                    })
                    .withTabsBefore(LAST_REALITY_FOOD.getId())
                    .m_257652_());
					
	/**
	 * Registered here under the id heart_of_the_universe_weapons and placed after
	 * HEART_OF_THE_UNIVERSE. Its ItemStack supplier uses FATHERS_SPEAR, which is also entry 10 of
	 * the 11 listed.
	 */
	public static final RegistryObject<CreativeModeTab> HEART_OF_THE_UNIVERSE_WEAPONS = REGISTRY.register("heart_of_the_universe_weapons",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ssm_reborn.heart_of_the_universe_weapons"))
                    .m_257737_(() -> new ItemStack(SsmRebornModItems.FATHERS_SPEAR.get()))
                    .m_257501_((parameters, tabData) -> {
                        // All 11 entries are items handed over by this builder's lambda, with no
                        // block entries and no handler involvement.
                        tabData.m_246326_(SsmRebornModItems.CRUDE_IRON_SWORD.get());
						tabData.m_246326_(SsmRebornModItems.CRUDE_IRON_DAGGER.get());
                        tabData.m_246326_(SsmRebornModItems.CRUDE_IRON_BATTLEAXE.get());
                        tabData.m_246326_(SsmRebornModItems.CRUDE_IRON_GREATSWORD.get());
                        tabData.m_246326_(SsmRebornModItems.CRUDE_IRON_FLAMBERG.get());
						tabData.m_246326_(SsmRebornModItems.CRUDE_IRON_SPEAR.get());
                        tabData.m_246326_(SsmRebornModItems.ORC_SWORD.get());
                        tabData.m_246326_(SsmRebornModItems.ORC_AXE.get());
                        tabData.m_246326_(SsmRebornModItems.ORC_SPEAR.get());
						tabData.m_246326_(SsmRebornModItems.FATHERS_SPEAR.get());
						tabData.m_246326_(SsmRebornModItems.MARK_BLADES_NEW.get());

                    })
                    .withTabsBefore(HEART_OF_THE_UNIVERSE.getId())
                    .m_257652_());
	/**
	 * Registered here under the id heart_of_the_universe_spells and placed after
	 * HEART_OF_THE_UNIVERSE_WEAPONS. It is the last link in the chain LAST_REALITY_FOOD,
	 * HEART_OF_THE_UNIVERSE, its weapons tab, this tab. Its ItemStack supplier uses
	 * SPELL_VOID_DAGGER, the second of the five entries.
	 */
	public static final RegistryObject<CreativeModeTab> HEART_OF_THE_UNIVERSE_SPELLS = REGISTRY.register("heart_of_the_universe_spells",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ssm_reborn.heart_of_the_universe_spells"))
                    .m_257737_(() -> new ItemStack(SsmRebornModItems.SPELL_VOID_DAGGER.get()))
                    .m_257501_((parameters, tabData) -> {
                        // Five item entries, given to tabData in this order whenever the builder
                        // runs the lambda.
                        tabData.m_246326_(SsmRebornModItems.SPARK_TECHNIQUES.get());
						tabData.m_246326_(SsmRebornModItems.SPELL_VOID_DAGGER.get());
                        tabData.m_246326_(SsmRebornModItems.SPELL_REPULSION.get());
                        tabData.m_246326_(SsmRebornModItems.SPELL_VOID_LIGHTNING.get());
                        tabData.m_246326_(SsmRebornModItems.SPELL_SANGUIMANTIC_BREATHING.get());

                    })
                    .withTabsBefore(HEART_OF_THE_UNIVERSE_WEAPONS.getId())
                    .m_257652_());	
					
					
	/**
	 * Tab from SSMRebornCreativeTabs. It is a key in the handler's map and the anchor that
	 * EASTER_EGGS orders itself after.
	 */
	public static final RegistryObject<CreativeModeTab> POINT_OF_NO_RETURN = SSMRebornCreativeTabs.POINT_OF_NO_RETURN;
	/**
	 * 17 entries; CHARGER_MAIN and UTKER are blocks and go through m_5456_. Like the other
	 * generators here, it runs only through the handler's map.
	 */
	static final CreativeModeTab.DisplayItemsGenerator POINT_OF_NO_RETURN_ITEMS =
                    (parameters, tabData) -> {
                        // The four PROTECTIVE_SUIT_ORANGE pieces are listed in helmet, chestplate,
                        // leggings, boots order.
                        tabData.m_246326_(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_HELMET.get());
						tabData.m_246326_(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_LEGGINGS.get());
                        tabData.m_246326_(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_BOOTS.get());
                        tabData.m_246326_(SsmRebornModBlocks.CHARGER_MAIN.get().m_5456_());
						tabData.m_246326_(SsmRebornModItems.EMERGENCY_BATTERY.get());
                        tabData.m_246326_(SsmRebornModItems.BANKNOTE_WHITE.get());
                        tabData.m_246326_(SsmRebornModItems.BANKNOTE_RED.get());
                        tabData.m_246326_(SsmRebornModItems.BANKNOTE_GREEN.get());
						tabData.m_246326_(SsmRebornModItems.BANKNOTE_BLUE.get());
                        tabData.m_246326_(SsmRebornModBlocks.UTKER.get().m_5456_());
						tabData.m_246326_(SsmRebornModItems.LIFE_ESSENCE.get());
                        tabData.m_246326_(SsmRebornModItems.ORGANIZATION_UNIFORM_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.ORGANIZATION_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.ORGANIZATION_UNIFORM_BOOTS.get());
                        tabData.m_246326_(SsmRebornModItems.DUCK_SPAWN_EGG.get());
						tabData.m_246326_(SsmRebornModItems.TIME_SPACE_DEMATERIALIZATION_DOSE.get());



                    };
					
	/**
	 * Registered here under the id easter_eggs and placed after POINT_OF_NO_RETURN, so a tab taken
	 * from SSMRebornCreativeTabs sets where this one appears. Its ItemStack supplier uses
	 * DUCK_BASIC, the first entry.
	 */
	public static final RegistryObject<CreativeModeTab> EASTER_EGGS = REGISTRY.register("easter_eggs",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.ssm_reborn.easter_eggs"))
                    .m_257737_(() -> new ItemStack(SsmRebornModItems.DUCK_BASIC.get()))
                    .m_257501_((parameters, tabData) -> {
					
						
						// Fifteen entries in all: eleven DUCK_ items, then the four
						// WORLD_WALKER_ARMOR pieces after the blank lines, which change nothing.
						tabData.m_246326_(SsmRebornModItems.DUCK_BASIC.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_MARKOTA.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_GREEN.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_RACOON.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_MANIACBODY.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_GRIFACHEAT.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_STRY.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_GHOSTGAMER.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_CREEPOGUS.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_HEDRY.get());
						tabData.m_246326_(SsmRebornModItems.DUCK_LESIK.get());




                        // The armour pieces follow the ducks in the same lambda, so they sit in
                        // this tab and not in any other.
                        tabData.m_246326_(SsmRebornModItems.WORLD_WALKER_ARMOR_HELMET.get());
                        tabData.m_246326_(SsmRebornModItems.WORLD_WALKER_ARMOR_CHESTPLATE.get());
                        tabData.m_246326_(SsmRebornModItems.WORLD_WALKER_ARMOR_LEGGINGS.get());
						tabData.m_246326_(SsmRebornModItems.WORLD_WALKER_ARMOR_BOOTS.get());

                    })
                    .withTabsBefore(POINT_OF_NO_RETURN.getId())
                    .m_257652_());
					
					

    /**
     * Forge posts a BuildCreativeModeTabContentsEvent for each tab whose contents are being built,
     * including vanilla tabs and other mods' tabs. The parameter named tabData is that event, and
     * entries are handed to it with m_246326_. Each call runs two independent steps: a check
     * against one CreativeModeTabs key, then a scan of the eight referenced tabs.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // The key is compared by reference with == against CreativeModeTabs.f_256869_. On a match,
        // four items are added, and the method still goes on to the map scan afterwards.
        if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
				// These four items are handed to the event directly, not through any
				// DisplayItemsGenerator.
				tabData.m_246326_(SsmRebornModItems.MISR.get());
				tabData.m_246326_(SsmRebornModItems.COLD.get());
				tabData.m_246326_(SsmRebornModItems.TWENTY_NINE.get());
				tabData.m_246326_(SsmRebornModItems.MORTIS.get());
				
        }
        // the tabs both versions register are ssm_reborn's; the old contents join them
        Map.of(PERFECT_WORLD, PERFECT_WORLD_ITEMS, VOICE_OF_TIME, VOICE_OF_TIME_ITEMS, THIRTEEN_FLAMES, THIRTEEN_FLAMES_ITEMS, THIRTEEN_FLAMES_FLAMES, THIRTEEN_FLAMES_FLAMES_ITEMS, LAST_REALITY, LAST_REALITY_ITEMS,
                LAST_REALITY_CLOTHING, LAST_REALITY_CLOTHING_ITEMS, LAST_REALITY_FOOD, LAST_REALITY_FOOD_ITEMS, POINT_OF_NO_RETURN, POINT_OF_NO_RETURN_ITEMS).forEach((tab, items) -> {
            // Map.of builds a fresh immutable map of eight tab-to-generator pairs on every event.
            // It throws on null or duplicate keys, so every field must be set and distinct, and it
            // takes at most ten pairs, so more than two further tabs would need Map.ofEntries. Its
            // iteration order is unspecified, which is harmless while keys differ, because each
            // event then matches at most one entry. On a match, m_257865_ receives the event's
            // parameters and the event itself, so the generator's calls land on the event.
            if (tabData.getTabKey() == tab.getKey())
                items.m_257865_(tabData.getParameters(), tabData);
        });
	
		
    }
}
