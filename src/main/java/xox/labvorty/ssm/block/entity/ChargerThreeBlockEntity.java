/*
 * A charger multiblock part bound to the CHARGER_THREE type. The single suit slot and the
 * ChargerGUIMenu come from ChargerPartBlockEntity.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class ChargerThreeBlockEntity extends ChargerPartBlockEntity {
	public ChargerThreeBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.CHARGER_THREE.get(), position, state);
	}
}
