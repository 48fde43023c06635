/*
 * Reuses ChargerGUIMenu's handler binding, slot layout and close handling unchanged; the only
 * difference is the CHARGING_STATION_UI menu type.
 */
package xox.labvorty.ssm.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import xox.labvorty.ssm.init.SsmRebornModMenus;

public class ChargingStationUIMenu extends ChargerGUIMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public ChargingStationUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SsmRebornModMenus.CHARGING_STATION_UI.get(), id, inv, extraData);
	}
}
