/*
 * Registers the source and flowing forms of the poison fluid. On the client only, it gives both
 * forms the same render layer during client setup, which runs after the registry has filled them.
 */
package xox.labvorty.ssm.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xox.labvorty.ssm.fluid.RonasPoisonFluidFluid;

public class SsmRebornModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "ssm_reborn");
	/**
	 * The id matches the fluid type's id without clashing, because fluids and fluid types live in
	 * separate registries.
	 */
	public static final RegistryObject<FlowingFluid> RONAS_POISON_FLUID = REGISTRY.register("ronas_poison_fluid", RonasPoisonFluidFluid.Source::new);
	public static final RegistryObject<FlowingFluid> FLOWING_RONAS_POISON_FLUID = REGISTRY.register("flowing_ronas_poison_fluid", RonasPoisonFluidFluid.Flowing::new);

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both forms are set separately because each is its own Fluid object and the world can
			// hold either one; get() is valid here only because client setup follows registration.
			ItemBlockRenderTypes.setRenderLayer(RONAS_POISON_FLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_RONAS_POISON_FLUID.get(), RenderType.m_110466_());
		}
	}
}
