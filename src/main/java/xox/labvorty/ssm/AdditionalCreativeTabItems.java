/*
 * Adds extra banner-style item stacks to two of the mod's creative tabs whenever a tab's contents
 * are built. The static handler runs once per tab build event and checks the tab key against
 * LAST_REALITY and VOICE_OF_TIME. LAST_REALITY gets one stack and VOICE_OF_TIME gets five. Every
 * stack is built the same way: a "BlockEntityTag" compound holding a one-entry "Patterns" list,
 * plus a "display" compound whose "Name" is a serialized, gold-styled translatable component. No
 * state survives between events.
 */
package xox.labvorty.ssm;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xox.labvorty.ssm.init.SsmRebornModTabs;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdditionalCreativeTabItems {

	/**
	 * The tab checks are separate ifs rather than else-if, so all five VOICE_OF_TIME blocks run
	 * for that tab and each appends one stack, in source order.
	 */
	@SubscribeEvent
	public static void addItems(BuildCreativeModeTabContentsEvent event) {
		// Only the LAST_REALITY tab receives the lucky charms stack; every other tab skips this
		// block.
		if (event.getTabKey() == SsmRebornModTabs.LAST_REALITY.getKey()) {
			 ItemStack stack = new ItemStack(net.minecraft.world.item.Items.f_42660_);
		    // The name is a translatable component, so the visible text comes from the language
		    // files under this key; it is coloured gold, and the lambda sets one style flag to
		    // false.
		    Component name = Component.m_237115_("item.ssm_reborn.lucky_charms_banner").m_130940_(net.minecraft.ChatFormatting.GOLD).m_130938_(s -> s.m_131155_(false));

		    CompoundTag tag = new CompoundTag();
		    CompoundTag bet = new CompoundTag();

		    ListTag patterns = new ListTag();

		    CompoundTag pattern = new CompoundTag();
		    // The single pattern layer pairs the pattern id with Color 0, stored as an integer
		    // rather than a colour name.
		    pattern.m_128359_("Pattern", "luckycharms");
		    pattern.m_128405_("Color", 0);
		    patterns.add(pattern);

		    // Nesting order is Patterns list inside BlockEntityTag inside the root tag, and the
		    // root is attached to the stack only after it is fully filled.
		    bet.m_128365_("Patterns", patterns);
		    tag.m_128365_("BlockEntityTag", bet);
		    stack.m_41751_(tag);

		    CompoundTag display = new CompoundTag();
		    // Name is stored as the serializer's JSON string form of the component, not as the
		    // component object itself.
		    display.m_128359_("Name", Component.Serializer.m_130703_(name));
		    stack.m_41700_("display", display);
		    // Appends the finished stack to the tab being built.
		    event.m_246342_(stack);
		}if (event.getTabKey() == SsmRebornModTabs.VOICE_OF_TIME.getKey()) {
			 // Same construction as the block above; only the translation key and the pattern id
			 // ("ssmmages") differ.
			 ItemStack stack = new ItemStack(net.minecraft.world.item.Items.f_42660_);
		    Component name = Component.m_237115_("item.ssm_reborn.mages_banner").m_130940_(net.minecraft.ChatFormatting.GOLD).m_130938_(s -> s.m_131155_(false));

		    CompoundTag tag = new CompoundTag();
		    CompoundTag bet = new CompoundTag();

		    ListTag patterns = new ListTag();

		    CompoundTag pattern = new CompoundTag();
		    pattern.m_128359_("Pattern", "ssmmages");
		    pattern.m_128405_("Color", 0);
		    patterns.add(pattern);

		    bet.m_128365_("Patterns", patterns);
		    tag.m_128365_("BlockEntityTag", bet);
		    stack.m_41751_(tag);

		    CompoundTag display = new CompoundTag();
		    display.m_128359_("Name", Component.Serializer.m_130703_(name));
		    stack.m_41700_("display", display);
		    event.m_246342_(stack);
		}if (event.getTabKey() == SsmRebornModTabs.VOICE_OF_TIME.getKey()) {
			 ItemStack stack = new ItemStack(net.minecraft.world.item.Items.f_42660_);
		    Component name = Component.m_237115_("item.ssm_reborn.smugglers_banner").m_130940_(net.minecraft.ChatFormatting.GOLD).m_130938_(s -> s.m_131155_(false));

		    CompoundTag tag = new CompoundTag();
		    CompoundTag bet = new CompoundTag();

		    ListTag patterns = new ListTag();

		    CompoundTag pattern = new CompoundTag();
		    pattern.m_128359_("Pattern", "ssmsmugglers");
		    pattern.m_128405_("Color", 0);
		    patterns.add(pattern);

		    bet.m_128365_("Patterns", patterns);
		    tag.m_128365_("BlockEntityTag", bet);
		    stack.m_41751_(tag);

		    CompoundTag display = new CompoundTag();
		    display.m_128359_("Name", Component.Serializer.m_130703_(name));
		    stack.m_41700_("display", display);
		    event.m_246342_(stack);
		}if (event.getTabKey() == SsmRebornModTabs.VOICE_OF_TIME.getKey()) {
			 ItemStack stack = new ItemStack(net.minecraft.world.item.Items.f_42660_);
		    Component name = Component.m_237115_("item.ssm_reborn.assasins_banner").m_130940_(net.minecraft.ChatFormatting.GOLD).m_130938_(s -> s.m_131155_(false));

		    CompoundTag tag = new CompoundTag();
		    CompoundTag bet = new CompoundTag();

		    ListTag patterns = new ListTag();

		    CompoundTag pattern = new CompoundTag();
		    pattern.m_128359_("Pattern", "ssmassasins");
		    pattern.m_128405_("Color", 0);
		    patterns.add(pattern);

		    bet.m_128365_("Patterns", patterns);
		    tag.m_128365_("BlockEntityTag", bet);
		    stack.m_41751_(tag);

		    CompoundTag display = new CompoundTag();
		    display.m_128359_("Name", Component.Serializer.m_130703_(name));
		    stack.m_41700_("display", display);
		    event.m_246342_(stack);
		}if (event.getTabKey() == SsmRebornModTabs.VOICE_OF_TIME.getKey()) {
			 ItemStack stack = new ItemStack(net.minecraft.world.item.Items.f_42660_);
		    Component name = Component.m_237115_("item.ssm_reborn.thieves_banner").m_130940_(net.minecraft.ChatFormatting.GOLD).m_130938_(s -> s.m_131155_(false));

		    CompoundTag tag = new CompoundTag();
		    CompoundTag bet = new CompoundTag();

		    ListTag patterns = new ListTag();

		    CompoundTag pattern = new CompoundTag();
		    pattern.m_128359_("Pattern", "ssmthieves");
		    pattern.m_128405_("Color", 0);
		    patterns.add(pattern);

		    bet.m_128365_("Patterns", patterns);
		    tag.m_128365_("BlockEntityTag", bet);
		    stack.m_41751_(tag);

		    CompoundTag display = new CompoundTag();
		    display.m_128359_("Name", Component.Serializer.m_130703_(name));
		    stack.m_41700_("display", display);
		    event.m_246342_(stack);
		}if (event.getTabKey() == SsmRebornModTabs.VOICE_OF_TIME.getKey()) {
			 ItemStack stack = new ItemStack(net.minecraft.world.item.Items.f_42660_);
		    Component name = Component.m_237115_("item.ssm_reborn.spice_traders_banner").m_130940_(net.minecraft.ChatFormatting.GOLD).m_130938_(s -> s.m_131155_(false));

		    CompoundTag tag = new CompoundTag();
		    CompoundTag bet = new CompoundTag();

		    ListTag patterns = new ListTag();

		    CompoundTag pattern = new CompoundTag();
		    pattern.m_128359_("Pattern", "ssmspicetraders");
		    pattern.m_128405_("Color", 0);
		    patterns.add(pattern);

		    bet.m_128365_("Patterns", patterns);
		    tag.m_128365_("BlockEntityTag", bet);
		    stack.m_41751_(tag);

		    CompoundTag display = new CompoundTag();
		    display.m_128359_("Name", Component.Serializer.m_130703_(name));
		    stack.m_41700_("display", display);
		    event.m_246342_(stack);
		}
	}
}
