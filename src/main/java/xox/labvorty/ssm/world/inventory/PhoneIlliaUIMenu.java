/*
 * Container menu that stores the opening player, their level and an optional block position, then
 * has ScreenDataSyncMessage send that player three named entries. The public constructor passes
 * the registered PHONE_ILLIA_UI type to the protected one, which does all the setup. The boolean
 * override accepts any player and the stack override returns ItemStack.f_41583_.
 */
package xox.labvorty.ssm.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.init.SsmRebornModMenus;
import xox.labvorty.ssm.network.ScreenDataSyncMessage;

public class PhoneIlliaUIMenu extends AbstractContainerMenu {
	/**
	 * Static: one map shared by all instances of this class, including instances of any subclass.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public PhoneIlliaUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(SsmRebornModMenus.PHONE_ILLIA_UI.get(), id, inv, extraData);
	}

	/**
	 * Protected so a subclass can supply its own MenuType while keeping the same field setup and
	 * data send.
	 */
	protected PhoneIlliaUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A null buffer leaves x, y and z at 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// the server sends the client the data the screen shows
		ScreenDataSyncMessage.sendToPlayer(this.entity, "illia_currency_storage", "cjd_data_storage", "jdb_data_storage");
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
