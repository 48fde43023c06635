/*
 * Declares a deferred menu-type register for the ssm_reborn namespace and adds four menu types to
 * it. Each type is built by IForgeMenuType.create from its menu class's constructor. The entries
 * exist only after MENUS is registered on the mod event bus, so get() on these fields fails before
 * then. SSMRebornScreens reads these objects to bind a screen to each type.
 */
package xox.labvorty.ssm_reborn.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintMainMenu;
import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintSpellsMenu;
import xox.labvorty.ssm_reborn.gui.menu.IlliaPhoneMenu;
import xox.labvorty.ssm_reborn.gui.menu.MagicCardsMenu;

public class SSMRebornMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ssm_reborn");

    /**
     * IForgeMenuType.create takes the constructor form that also receives a buffer, so the server
     * can send extra data when it opens the menu.
     */
    public static final RegistryObject<MenuType<IlliaPhoneMenu>> ILLIA_PHONE_MENU = MENUS.register("illia_phone_menu",
            () -> IForgeMenuType.create(IlliaPhoneMenu::new));

    public static final RegistryObject<MenuType<GuidingSkintMainMenu>> GUIDING_SKINT_MAIN_MENU = MENUS.register("guiding_skint_main_menu",
            () -> IForgeMenuType.create(GuidingSkintMainMenu::new));

    public static final RegistryObject<MenuType<GuidingSkintSpellsMenu>> GUIDING_SKINT_SPELLS_MENU = MENUS.register("guiding_skint_spells_menu",
            () -> IForgeMenuType.create(GuidingSkintSpellsMenu::new));

    public static final RegistryObject<MenuType<MagicCardsMenu>> MAGIC_CARDS_MENU = MENUS.register("magic_cards_menu",
            () -> IForgeMenuType.create(MagicCardsMenu::new));
}
