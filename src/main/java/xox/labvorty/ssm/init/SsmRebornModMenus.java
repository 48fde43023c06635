/*
 * Collects the mod's menu types in one deferred registry in the ssm_reborn namespace, with one
 * entry for each of the fourteen menu classes. Each entry wraps the menu class's constructor with
 * IForgeMenuType.create, so the client can rebuild the menu from the extra buffer data the server
 * sends when it opens one. These types are created only after the registry is registered on the
 * mod event bus; calling get() on an entry before then throws.
 */
package xox.labvorty.ssm.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.world.inventory.ATMScreenVMenu;
import xox.labvorty.ssm.world.inventory.ChargerGUIMenu;
import xox.labvorty.ssm.world.inventory.ChargingStationUIMenu;
import xox.labvorty.ssm.world.inventory.LockpickingUIPRMenu;
import xox.labvorty.ssm.world.inventory.LodeSkintMagicUIMenu;
import xox.labvorty.ssm.world.inventory.LodeSkintMainUIMenu;
import xox.labvorty.ssm.world.inventory.LodeSkintTeleportationUIMenu;
import xox.labvorty.ssm_reborn.gui.menu.MagicCardsMenu;
import xox.labvorty.ssm.world.inventory.PhoneIlliaUIMenu;
import xox.labvorty.ssm.world.inventory.PickpocketMenu;
import xox.labvorty.ssm.world.inventory.RadLevelDisplayMenu;
import xox.labvorty.ssm.world.inventory.SVShopUIMenu;
import xox.labvorty.ssm.world.inventory.TruthScrollUIMenu;
import xox.labvorty.ssm.world.inventory.UTKERUiMenu;

public class SsmRebornModMenus {
	/**
	 * The namespace given here becomes the prefix of every id below, so charging_station_ui is
	 * stored as ssm_reborn:charging_station_ui.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ssm_reborn");
	/**
	 * Each constructor reference must fit the factory that takes a window id, the player's
	 * inventory and the extra data buffer. A menu class without such a constructor fails to
	 * compile here.
	 */
	public static final RegistryObject<MenuType<ChargingStationUIMenu>> CHARGING_STATION_UI = REGISTRY.register("charging_station_ui", () -> IForgeMenuType.create(ChargingStationUIMenu::new));
	public static final RegistryObject<MenuType<PhoneIlliaUIMenu>> PHONE_ILLIA_UI = REGISTRY.register("phone_illia_ui", () -> IForgeMenuType.create(PhoneIlliaUIMenu::new));
	public static final RegistryObject<MenuType<LodeSkintMainUIMenu>> LODE_SKINT_MAIN_UI = REGISTRY.register("lode_skint_main_ui", () -> IForgeMenuType.create(LodeSkintMainUIMenu::new));
	public static final RegistryObject<MenuType<LodeSkintTeleportationUIMenu>> LODE_SKINT_TELEPORTATION_UI = REGISTRY.register("lode_skint_teleportation_ui", () -> IForgeMenuType.create(LodeSkintTeleportationUIMenu::new));
	public static final RegistryObject<MenuType<LodeSkintMagicUIMenu>> LODE_SKINT_MAGIC_UI = REGISTRY.register("lode_skint_magic_ui", () -> IForgeMenuType.create(LodeSkintMagicUIMenu::new));
	public static final RegistryObject<MenuType<ChargerGUIMenu>> CHARGER_GUI = REGISTRY.register("charger_gui", () -> IForgeMenuType.create(ChargerGUIMenu::new));
	/**
	 * MagicCardsMenu comes from a different package from the other menus but registers the same
	 * way, in this same registry.
	 */
	public static final RegistryObject<MenuType<MagicCardsMenu>> MAGIC_CARDS = REGISTRY.register("magic_cards", () -> IForgeMenuType.create(MagicCardsMenu::new));
	public static final RegistryObject<MenuType<RadLevelDisplayMenu>> RAD_LEVEL_DISPLAY = REGISTRY.register("rad_level_display", () -> IForgeMenuType.create(RadLevelDisplayMenu::new));
	public static final RegistryObject<MenuType<ATMScreenVMenu>> ATM_SCREEN_V = REGISTRY.register("atm_screen_v", () -> IForgeMenuType.create(ATMScreenVMenu::new));
	public static final RegistryObject<MenuType<SVShopUIMenu>> SV_SHOP_UI = REGISTRY.register("sv_shop_ui", () -> IForgeMenuType.create(SVShopUIMenu::new));
	public static final RegistryObject<MenuType<UTKERUiMenu>> UTKER_UI = REGISTRY.register("utker_ui", () -> IForgeMenuType.create(UTKERUiMenu::new));
	public static final RegistryObject<MenuType<LockpickingUIPRMenu>> LOCKPICKING_UIPR = REGISTRY.register("lockpicking_uipr", () -> IForgeMenuType.create(LockpickingUIPRMenu::new));
	public static final RegistryObject<MenuType<PickpocketMenu>> PICKPOCKET = REGISTRY.register("pickpocket", () -> IForgeMenuType.create(PickpocketMenu::new));
	/**
	 * Ids must be unique within this registry, and DeferredRegister throws when this class
	 * initializes if a name is registered twice.
	 */
	public static final RegistryObject<MenuType<TruthScrollUIMenu>> TRUTH_SCROLL_UI = REGISTRY.register("truth_scroll_ui", () -> IForgeMenuType.create(TruthScrollUIMenu::new));
}
