/*
 * Charger part four: index 3, one to the side and one back, same layer.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerFourBlockEntity;

public class ChargerFourBlock extends ChargerOneBlock {
	public ChargerFourBlock() {
		super(3, ChargerFourBlockEntity::new);
	}
}
