/*
 * The block entity of the single-block suit charger. It is a one-slot InventoryBlockEntity whose
 * menu factory opens a ChargerGUIMenu with a buffer carrying its position. The charger multiblock
 * parts use the same menu.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;
import xox.labvorty.ssm.world.inventory.ChargerGUIMenu;

// Single-block suit charger: slot 0 holds the suit that TestSuitChargerRenderer draws.
public class TestSuitChargerBlockEntity extends InventoryBlockEntity {
	public TestSuitChargerBlockEntity(BlockPos position, BlockState state) {
		// Size 1 matches the single suit slot shown by ChargerGUIMenu.
		super(SsmRebornModBlockEntities.TEST_SUIT_CHARGER.get(), position, state, 1);
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return new ChargerGUIMenu(id, inventory, this.menuData());
	}
}
