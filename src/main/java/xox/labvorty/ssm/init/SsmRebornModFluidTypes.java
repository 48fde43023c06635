/*
 * Holds the deferred registry of fluid types in the ssm_reborn namespace and declares the single
 * ronas_poison_fluid type, which is built only when the registry fires.
 */
package xox.labvorty.ssm.init;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.fluid.types.RonasPoisonFluidFluidType;

public class SsmRebornModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "ssm_reborn");
	public static final RegistryObject<FluidType> RONAS_POISON_FLUID_TYPE = REGISTRY.register("ronas_poison_fluid", () -> new RonasPoisonFluidFluidType());
}
