/*
 * Charger part three: index 2, one back of part one, same layer.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.ChargerThreeBlockEntity;

public class ChargerThreeBlock extends ChargerOneBlock {
	public ChargerThreeBlock() {
		super(2, ChargerThreeBlockEntity::new);
	}
}
