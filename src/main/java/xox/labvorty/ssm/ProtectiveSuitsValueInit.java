/*
 * During client setup, attaches the item property init_item_isequipped to the orange protective
 * suit chestplate, so its item models can switch on a value computed by
 * ProtectiveSuitPropertyValueProviderProcedure from the stack being drawn.
 */
package xox.labvorty.ssm;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.procedures.ProtectiveSuitPropertyValueProviderProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProtectiveSuitsValueInit {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {

		// enqueueWork runs the registration on the main thread after the parallel setup work.
		event.enqueueWork(() -> {
			// Custom Property Value Provider for Protective Suit Orange (Chestplate)
			ItemProperties.register(SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get(), new ResourceLocation(
					"ssm_reborn:init_item_isequipped"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
						// Only the stack decides the value; the level, entity and last argument
						// are ignored.
						return (float) ProtectiveSuitPropertyValueProviderProcedure.execute(itemStackToRender);
					});
		});
	}
}
