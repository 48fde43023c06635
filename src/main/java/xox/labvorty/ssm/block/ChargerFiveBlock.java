/*
 * Charger part five: index 4, directly one above part one.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerFiveBlockEntity;

public class ChargerFiveBlock extends ChargerOneBlock {
	public ChargerFiveBlock() {
		super(4, ChargerFiveBlockEntity::new);
	}
}
