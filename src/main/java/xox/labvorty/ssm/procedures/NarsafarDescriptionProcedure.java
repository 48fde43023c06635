/*
 * Appends five tooltip lines to NARSAFAR stacks, each a translated label followed by the string
 * stored under nameS, genderS, proffesionS, ownerS or numberS via m_41784_. A client-only
 * subscriber passes every ItemTooltipEvent in, and the public overload lets other code fill a
 * tooltip list without an event.
 */
package xox.labvorty.ssm.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModItems;

@Mod.EventBusSubscriber
public class NarsafarDescriptionProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Fires for every item's tooltip, and the item check below decides whether anything is
		// added.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> _tooltip) {
		execute(null, itemstack, _tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> _tooltip) {
		if (_tooltip == null)
			return;
		// Any item other than NARSAFAR leaves the tooltip unchanged.
		if ((itemstack.m_41720_() == SsmRebornModItems.NARSAFAR.get())) {
			// getString turns the label into plain text at this point, and the stored value is
			// appended as it is, so the lines always come out in the order nameS, genderS,
			// proffesionS, ownerS, numberS.
			_tooltip.add((Component.m_237113_(Component.m_237115_("narsafar.key1.translation").getString()
					+ itemstack.m_41784_().m_128461_("nameS"))));
			_tooltip.add((Component.m_237113_(Component.m_237115_("narsafar.key2.translation").getString()
					+ itemstack.m_41784_().m_128461_("genderS"))));
			_tooltip.add((Component.m_237113_(Component.m_237115_("narsafar.key3.translation").getString()
					+ itemstack.m_41784_().m_128461_("proffesionS"))));
			_tooltip.add((Component.m_237113_(Component.m_237115_("narsafar.key4.translation").getString()
					+ itemstack.m_41784_().m_128461_("ownerS"))));
			_tooltip.add((Component.m_237113_(Component.m_237115_("narsafar.key5.translation").getString()
					+ itemstack.m_41784_().m_128461_("numberS"))));
		}
	}
}
