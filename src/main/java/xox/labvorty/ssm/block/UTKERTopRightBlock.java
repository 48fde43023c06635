/*
 * Part 2 of the UTKER terminal. It passes index 2 and the UTKERTopRightBlockEntity constructor to
 * UTKERTopLeftBlock.
 */
package xox.labvorty.ssm.block;

import xox.labvorty.ssm.block.entity.UTKERTopRightBlockEntity;

public class UTKERTopRightBlock extends UTKERTopLeftBlock {
	public UTKERTopRightBlock() {
		super(2, UTKERTopRightBlockEntity::new);
	}
}
