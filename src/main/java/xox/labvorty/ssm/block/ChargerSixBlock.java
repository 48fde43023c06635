/*
 * Charger part six: index 5, one to the side and one up.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerSixBlockEntity;

public class ChargerSixBlock extends ChargerOneBlock {
	public ChargerSixBlock() {
		super(5, ChargerSixBlockEntity::new);
	}
}
