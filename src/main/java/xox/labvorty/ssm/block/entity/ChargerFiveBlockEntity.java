/*
 * A charger multiblock part bound to the CHARGER_FIVE type. The single suit slot and the
 * ChargerGUIMenu come from ChargerPartBlockEntity.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class ChargerFiveBlockEntity extends ChargerPartBlockEntity {
	public ChargerFiveBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.CHARGER_FIVE.get(), position, state);
	}
}
