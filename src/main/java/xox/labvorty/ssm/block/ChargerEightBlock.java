/*
 * Charger part eight: index 7, one to the side, one back and one up from part one.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerEightBlockEntity;

public class ChargerEightBlock extends ChargerOneBlock {
	public ChargerEightBlock() {
		super(7, ChargerEightBlockEntity::new);
	}
}
