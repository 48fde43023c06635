/*
 * Charger part seven: index 6, one back and one up from part one.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerSevenBlockEntity;

public class ChargerSevenBlock extends ChargerOneBlock {
	public ChargerSevenBlock() {
		super(6, ChargerSevenBlockEntity::new);
	}
}
