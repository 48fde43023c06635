/*
 * A charger multiblock part bound to the CHARGER_SEVEN type. The single suit slot and the
 * ChargerGUIMenu come from ChargerPartBlockEntity.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class ChargerSevenBlockEntity extends ChargerPartBlockEntity {
	public ChargerSevenBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.CHARGER_SEVEN.get(), position, state);
	}
}
