/*
 * At client setup, links each of the four menu types from SSMRebornMenus to a screen class, so a
 * menu opened by the server shows with its matching screen on the client. The work is queued
 * through enqueueWork rather than run directly, because setup handlers run in parallel and the
 * screen table is not meant for concurrent writes.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintMainMenu;
import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintSpellsMenu;
import xox.labvorty.ssm_reborn.gui.menu.IlliaPhoneMenu;
import xox.labvorty.ssm_reborn.gui.menu.MagicCardsMenu;
import xox.labvorty.ssm_reborn.gui.screen.GuidingSkintMainScreen;
import xox.labvorty.ssm_reborn.gui.screen.GuidingSkintSpellsScreen;
import xox.labvorty.ssm_reborn.gui.screen.IlliaPhoneScreen;
import xox.labvorty.ssm_reborn.gui.screen.MagicCardsScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SSMRebornScreens {
    @SubscribeEvent
    public static void registerScreens(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Each lambda passes the menu, the player's inventory and the title straight to the
            // screen constructor. The screen's menu parameter must match the menu type's class.
            MenuScreens.m_96206_(SSMRebornMenus.ILLIA_PHONE_MENU.get(), (IlliaPhoneMenu menu, Inventory inventory, Component title) -> new IlliaPhoneScreen(menu, inventory, title));
            MenuScreens.m_96206_(SSMRebornMenus.GUIDING_SKINT_MAIN_MENU.get(), (GuidingSkintMainMenu menu, Inventory inventory, Component title) -> new GuidingSkintMainScreen(menu, inventory, title));
            MenuScreens.m_96206_(SSMRebornMenus.GUIDING_SKINT_SPELLS_MENU.get(), (GuidingSkintSpellsMenu menu, Inventory inventory, Component title) -> new GuidingSkintSpellsScreen(menu, inventory, title));
            MenuScreens.m_96206_(SSMRebornMenus.MAGIC_CARDS_MENU.get(), (MagicCardsMenu menu, Inventory inventory, Component title) -> new MagicCardsScreen(menu, inventory, title));
        });
    }
}
