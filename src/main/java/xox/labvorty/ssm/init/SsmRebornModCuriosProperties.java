/*
 * On the client only, this gives the water bottle item a numeric model property whose value
 * WaterBottlePropertyValueProviderProcedure computes per rendered stack.
 */
package xox.labvorty.ssm.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xox.labvorty.ssm.procedures.WaterBottlePropertyValueProviderProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SsmRebornModCuriosProperties {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The registration is deferred with enqueueWork so it runs on the main thread after
		// parallel setup. The procedure's result is cast to float for model overrides.
		event.enqueueWork(
				() -> ItemProperties.register(SsmRebornModItems.WATER_BOTTLE.get(), new ResourceLocation("ssm_reborn:water_bottle_data"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WaterBottlePropertyValueProviderProcedure.execute(itemStackToRender)));
	}
}
