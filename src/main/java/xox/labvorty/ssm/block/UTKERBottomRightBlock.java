/*
 * Part 1 of the UTKER terminal. It passes index 1 and the UTKERBottomRightBlockEntity constructor
 * to UTKERTopLeftBlock.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.UTKERBottomRightBlockEntity;

public class UTKERBottomRightBlock extends UTKERTopLeftBlock {
	public UTKERBottomRightBlock() {
		super(1, UTKERBottomRightBlockEntity::new);
	}
}
