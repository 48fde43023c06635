/*
 * One fluid in two forms, Source and Flowing, both built from the single PROPERTIES object. That
 * object ties together the fluid type, the two fluid variants, the bucket and the block through
 * suppliers read later from the mod's registries. Source reports 8 and true from its two
 * overrides. Flowing adds f_75948_ to its state and reports that value and false.
 */
package xox.labvorty.ssm.fluid;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import xox.labvorty.ssm.init.SsmRebornModBlocks;
import xox.labvorty.ssm.init.SsmRebornModFluidTypes;
import xox.labvorty.ssm.init.SsmRebornModFluids;
import xox.labvorty.ssm.init.SsmRebornModItems;

public abstract class RonasPoisonFluidFluid extends ForgeFlowingFluid {
	/**
	 * The block supplier's cast throws if the registered block is not a LiquidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> SsmRebornModFluidTypes.RONAS_POISON_FLUID_TYPE.get(), () -> SsmRebornModFluids.RONAS_POISON_FLUID.get(),
			() -> SsmRebornModFluids.FLOWING_RONAS_POISON_FLUID.get()).explosionResistance(100f).bucket(() -> SsmRebornModItems.RONAS_POISON_FLUID_BUCKET.get())
			.block(() -> (LiquidBlock) SsmRebornModBlocks.RONAS_POISON_FLUID.get());

	/**
	 * Private, so only the two nested classes can extend it.
	 */
	private RonasPoisonFluidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends RonasPoisonFluidFluid {
		public int m_7430_(FluidState state) {
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends RonasPoisonFluidFluid {
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
