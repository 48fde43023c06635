package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.world.inventory.ChargerGUIMenu;

// One of the 12 parts of the charger multiblock; each holds a suit slot (slot 0) shown by ChargerGUIMenu.
public abstract class ChargerPartBlockEntity extends InventoryBlockEntity {
	protected ChargerPartBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state, 1);
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return new ChargerGUIMenu(id, inventory, this.menuData());
	}
}
