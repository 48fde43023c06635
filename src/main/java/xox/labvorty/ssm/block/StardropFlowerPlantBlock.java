/*
 * A two-block-tall DoublePlantBlock with a fixed property chain. The per-state function given to
 * m_60953_ returns 4 for every state.
 */
package xox.labvorty.ssm.block;

import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StardropFlowerPlantBlock extends DoublePlantBlock {
	public StardropFlowerPlantBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60953_(s -> 4));
	}
}
