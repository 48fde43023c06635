/*
 * Adds nothing to PhoneIlliaUIMenu beyond the ILLIA_PHONE_MENU type; id, inventory and buffer are
 * passed through as given.
 */
package xox.labvorty.ssm_reborn.gui.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import xox.labvorty.ssm.world.inventory.PhoneIlliaUIMenu;
import xox.labvorty.ssm_reborn.init.SSMRebornMenus;

// The old phone menu under ssm_reborn's menu type
public class IlliaPhoneMenu extends PhoneIlliaUIMenu {
    public IlliaPhoneMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        super(SSMRebornMenus.ILLIA_PHONE_MENU.get(), id, inv, buf);
    }
}
