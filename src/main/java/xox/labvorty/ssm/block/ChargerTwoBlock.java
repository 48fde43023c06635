/*
 * Charger part two: index 1, one to the side of part one, same layer.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerTwoBlockEntity;

public class ChargerTwoBlock extends ChargerOneBlock {
	public ChargerTwoBlock() {
		super(1, ChargerTwoBlockEntity::new);
	}
}
