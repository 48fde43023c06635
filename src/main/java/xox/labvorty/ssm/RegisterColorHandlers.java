/*
 * On the client, registers one item color handler for ten items: the four orange protective suit
 * pieces, the dyeable phone, the four colorable armor pieces and the colorable mask. For an item
 * that is a DyeableLeatherItem, tint layer 0 takes the stack's dye color; every other case returns
 * -1.
 */
package xox.labvorty.ssm;

import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xox.labvorty.ssm.init.SsmRebornModItems;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterColorHandlers {
	@SubscribeEvent
	public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
		// Only tint layer 0 of dyeable items takes the dyed color
		event.register((stack, tintindex) -> {
			Item stackItem = stack.m_41720_();
			// Listed items that are not DyeableLeatherItem still reach this handler and get -1 on
			// every layer.
			if (stackItem instanceof DyeableLeatherItem ditem) {
				if (tintindex == 0) {
					// m_41121_ reads the color from this stack, so each stack shows its own dye.
					return ditem.m_41121_(stack);
				} else
					return -1;
			} else
				return -1;

		}, SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_HELMET.get(),
				SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_CHESTPLATE.get(),
				SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_LEGGINGS.get(),
				SsmRebornModItems.PROTECTIVE_SUIT_ORANGE_BOOTS.get(), SsmRebornModItems.DYEABLE_PHONE.get(),
				SsmRebornModItems.COLORABLE_LOLO_ARMOR_HELMET.get(),
				SsmRebornModItems.COLORABLE_LOLO_ARMOR_CHESTPLATE.get(),
				SsmRebornModItems.COLORABLE_LOLO_ARMOR_LEGGINGS.get(),
				SsmRebornModItems.COLORABLE_LOLO_ARMOR_BOOTS.get(),
				SsmRebornModItems.INTERWORLDER_MASK_COLORABLE_HELMET.get());
	}

	@SubscribeEvent
	public void onClientSetup(FMLClientSetupEvent event) {

	}
}
