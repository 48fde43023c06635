/*
 * Charger part twelve: index 11, one side, one back, two up; also partBlock's default.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerTwelveBlockEntity;

public class ChargerTwelveBlock extends ChargerOneBlock {
	public ChargerTwelveBlock() {
		super(11, ChargerTwelveBlockEntity::new);
	}
}
