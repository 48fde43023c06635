/*
 * Charger part eleven: index 10, one back and two up from part one.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerElevenBlockEntity;

public class ChargerElevenBlock extends ChargerOneBlock {
	public ChargerElevenBlock() {
		super(10, ChargerElevenBlockEntity::new);
	}
}
