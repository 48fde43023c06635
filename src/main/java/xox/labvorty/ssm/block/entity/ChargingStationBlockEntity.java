/*
 * A one-slot inventory for the charging station. InventoryBlockEntity supplies the storage, saving
 * and syncing, and the menu factory here builds a ChargingStationUIMenu.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;
import xox.labvorty.ssm.world.inventory.ChargingStationUIMenu;

public class ChargingStationBlockEntity extends InventoryBlockEntity {
	public ChargingStationBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.CHARGING_STATION.get(), position, state, 1);
	}

	/**
	 * menuData builds a new buffer holding this block's position on every call, so each opened
	 * menu gets its own copy.
	 */
	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return new ChargingStationUIMenu(id, inventory, this.menuData());
	}
}
