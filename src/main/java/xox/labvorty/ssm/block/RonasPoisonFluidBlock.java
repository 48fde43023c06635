/*
 * A liquid block for the Ronas poison fluid. It fetches the fluid lazily from SsmRebornModFluids
 * through a supplier. Pistons destroy it instead of pushing it.
 */
package xox.labvorty.ssm.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

import xox.labvorty.ssm.init.SsmRebornModFluids;

public class RonasPoisonFluidBlock extends LiquidBlock {
	public RonasPoisonFluidBlock() {
		super(() -> SsmRebornModFluids.RONAS_POISON_FLUID.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_222994_().m_278788_().m_278166_(PushReaction.DESTROY).m_280170_());
	}
}
