/*
 * Adds dark-grey description lines to item tooltips on the client, one for each skint kind a stack
 * carries. The Forge tooltip event and the public overload both lead to the private execute
 * method. That method checks the stack's item against four registered skint items and its tag
 * against three flags, and appends one translated line per match. A stack can therefore get
 * several lines.
 */
package xox.labvorty.ssm.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModItems;

@Mod.EventBusSubscriber
public class RenderSkintedDescriptionsProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Lines are appended to the event's own tooltip list, so they appear directly under the
		// item's existing tooltip.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		// The event argument is never read, so callers without an event get the same result.
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		// When the first check fails, a new empty CompoundTag is used, so the flag lookups below
		// always have a tag object to read.
		CompoundTag tag = itemstack.m_41782_() ? itemstack.m_41783_() : new CompoundTag();
		if ((itemstack.m_41720_() == SsmRebornModItems.FLAME_SKINT.get() || tag.m_128471_("flamingSkint"))) {
			// The translation is resolved to a string before the grey formatting prefix is added.
			tooltip.add(Component.m_237113_("\u00A78" + Component.m_237115_("magicskints.key1.translation").getString()));
		}
		if ((itemstack.m_41720_() == SsmRebornModItems.POISONED_SKINT.get() || tag.m_128471_("poisonedSkint"))) {
			tooltip.add(Component.m_237113_("\u00A78" + Component.m_237115_("magicskints.key2.translation").getString()));
		}
		if ((itemstack.m_41720_() == SsmRebornModItems.CHARGED_SKINT.get() || tag.m_128471_("chargedSkint"))) {
			tooltip.add(Component.m_237113_("\u00A78" + Component.m_237115_("magicskints.key3.translation").getString()));
		}
		// A sword flagged poisonedSkint gets only the key2 line, while a sword with no flags gets
		// this key4 line; the CLEAN_SKINT item itself gets key4 whatever its tag holds.
		if ((itemstack.m_41720_() == SsmRebornModItems.CLEAN_SKINT.get()
				|| (itemstack.m_41720_() instanceof SwordItem && !tag.m_128471_("flamingSkint") && !tag.m_128471_("poisonedSkint") && !tag.m_128471_("chargedSkint")))) {
			tooltip.add(Component.m_237113_("\u00A78" + Component.m_237115_("magicskints.key4.translation").getString()));
		}
	}
}
