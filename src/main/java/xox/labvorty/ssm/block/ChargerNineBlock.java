/*
 * Charger part nine: index 8, directly two above part one.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerNineBlockEntity;

public class ChargerNineBlock extends ChargerOneBlock {
	public ChargerNineBlock() {
		super(8, ChargerNineBlockEntity::new);
	}
}
