/*
 * Links each menu type of the mod to the screen that opens for it on the client, during client
 * setup. The links are made inside enqueueWork, so they run on the main client thread after the
 * parallel setup phase rather than on a setup worker thread. A menu type from SsmRebornModMenus
 * that is opened without a link here has no screen to show.
 */
package xox.labvorty.ssm.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xox.labvorty.ssm.client.gui.ATMScreenVScreen;
import xox.labvorty.ssm.client.gui.ChargerGUIScreen;
import xox.labvorty.ssm.client.gui.ChargingStationUIScreen;
import xox.labvorty.ssm.client.gui.LockpickingUIPRScreen;
import xox.labvorty.ssm.client.gui.LodeSkintMagicUIScreen;
import xox.labvorty.ssm.client.gui.LodeSkintMainUIScreen;
import xox.labvorty.ssm.client.gui.LodeSkintTeleportationUIScreen;
import xox.labvorty.ssm_reborn.gui.screen.MagicCardsScreen;
import xox.labvorty.ssm.client.gui.PhoneIlliaUIScreen;
import xox.labvorty.ssm.client.gui.PickpocketScreen;
import xox.labvorty.ssm.client.gui.RadLevelDisplayScreen;
import xox.labvorty.ssm.client.gui.SVShopUIScreen;
import xox.labvorty.ssm.client.gui.TruthScrollUIScreen;
import xox.labvorty.ssm.client.gui.UTKERUiScreen;
import xox.labvorty.ssm.world.inventory.PhoneIlliaUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The screen lookup table filled by these calls is shared state, so this work is queued
		// onto one thread instead of running during parallel event dispatch.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SsmRebornModMenus.CHARGING_STATION_UI.get(), ChargingStationUIScreen::new);
			// The explicit PhoneIlliaUIMenu type argument fixes the generic screen class to that
			// menu type, so the constructor reference matches the menu registered under
			// PHONE_ILLIA_UI.
			MenuScreens.m_96206_(SsmRebornModMenus.PHONE_ILLIA_UI.get(), PhoneIlliaUIScreen<PhoneIlliaUIMenu>::new);
			MenuScreens.m_96206_(SsmRebornModMenus.LODE_SKINT_MAIN_UI.get(), LodeSkintMainUIScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.LODE_SKINT_TELEPORTATION_UI.get(), LodeSkintTeleportationUIScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.LODE_SKINT_MAGIC_UI.get(), LodeSkintMagicUIScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.CHARGER_GUI.get(), ChargerGUIScreen::new);
			// This screen class comes from a different package than the others, but it is linked
			// the same way.
			MenuScreens.m_96206_(SsmRebornModMenus.MAGIC_CARDS.get(), MagicCardsScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.RAD_LEVEL_DISPLAY.get(), RadLevelDisplayScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.ATM_SCREEN_V.get(), ATMScreenVScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.SV_SHOP_UI.get(), SVShopUIScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.UTKER_UI.get(), UTKERUiScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.LOCKPICKING_UIPR.get(), LockpickingUIPRScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.PICKPOCKET.get(), PickpocketScreen::new);
			MenuScreens.m_96206_(SsmRebornModMenus.TRUTH_SCROLL_UI.get(), TruthScrollUIScreen::new);
		});
	}
}
