/*
 * A charger multiblock part bound to the CHARGER_TWELVE type. The single suit slot and the
 * ChargerGUIMenu come from the shared ChargerPartBlockEntity.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class ChargerTwelveBlockEntity extends ChargerPartBlockEntity {
	public ChargerTwelveBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.CHARGER_TWELVE.get(), position, state);
	}
}
