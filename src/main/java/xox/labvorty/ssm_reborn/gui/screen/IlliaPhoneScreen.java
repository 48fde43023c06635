package xox.labvorty.ssm_reborn.gui.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import xox.labvorty.ssm.client.gui.PhoneIlliaUIScreen;
import xox.labvorty.ssm_reborn.gui.menu.IlliaPhoneMenu;

// The old phone screen (clock, battery, app grid, app shop) for ssm_reborn's phone menu
public class IlliaPhoneScreen extends PhoneIlliaUIScreen<IlliaPhoneMenu> {
    public IlliaPhoneScreen(IlliaPhoneMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
    }
}
