package xox.labvorty.ssm.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import xox.labvorty.ssm.init.SsmRebornModMenus;

public class ChargerGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal = new InvWrapper(new SimpleContainer(1));
	/**
	 * True only once internal is the block's own handler; m_6877_ checks it to decide whether the
	 * slots' contents belong to this menu.
	 */
	private boolean bound = false;

	public ChargerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(SsmRebornModMenus.CHARGER_GUI.get(), id, inv, extraData);
	}

	// the charging station shows its slots the same way under its own menu type
	protected ChargerGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			BlockEntity ent = world.m_7702_(pos);
			if (ent != null)
				ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
		}
		// the block's slots, centred above the player inventory (at most 3 rows of 9)
		int n = Math.min(internal.getSlots(), 27);
		int cols = Math.min(n, 9);
		// With 4 slots, cols is 4, so x runs 53, 71, 89, 107 at y 35. With 12 slots, cols is 9, x
		// starts at 8 and the two rows sit at y 26 and 44. With 0 slots the loop never runs, so i
		// % cols never divides by zero.
		for (int i = 0; i < n; i++)
			this.m_38897_(new SlotItemHandler(internal, i, 89 - 9 * cols + 18 * (i % cols), 35 - 9 * ((n - 1) / 9) + 18 * (i / cols)));
		// Inventory indices 9 to 35 go in three rows from y 84, then hotbar indices 0 to 8 at y
		// 142. Their menu indices therefore start at n, after the block's slots.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * m_6875_ answers true for every player, and m_7648_ returns f_41583_ for every index.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (!bound)
			for (int i = 0; i < internal.getSlots(); i++)
				playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
	}
}
