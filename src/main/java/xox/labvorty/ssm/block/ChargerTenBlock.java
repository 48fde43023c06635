/*
 * Charger part ten: index 9, one to the side and two up.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerTenBlockEntity;

public class ChargerTenBlock extends ChargerOneBlock {
	public ChargerTenBlock() {
		super(9, ChargerTenBlockEntity::new);
	}
}
