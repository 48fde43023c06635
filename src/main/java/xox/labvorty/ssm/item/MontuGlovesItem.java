/*
 * Gloves usable both as an ordinary inventory item and as a Curios accessory, forwarding every
 * game callback to a matching procedure class. The inventory tick, the per-tick curio update,
 * equipping and unequipping each run their own procedure. None of the callbacks pass the stack,
 * entity, world or slot context on, so each procedure is invoked with no arguments.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

import xox.labvorty.ssm.procedures.MontuGlovesEquippedProcedure;
import xox.labvorty.ssm.procedures.MontuGlovesEquippedTickProcedure;
import xox.labvorty.ssm.procedures.MontuGlovesTickProcedure;
import xox.labvorty.ssm.procedures.MontuGlovesUnequippedProcedure;

public class MontuGlovesItem extends Item implements ICurioItem {
	public MontuGlovesItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}

	/**
	 * The superclass tick runs first so the default inventory-tick handling still happens before
	 * the procedure runs.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		MontuGlovesTickProcedure.execute();
	}

	/**
	 * The Curios API invokes this while the gloves sit in a curio slot, separately from the
	 * inventory tick above.
	 */
	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		MontuGlovesEquippedTickProcedure.execute();
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		MontuGlovesEquippedProcedure.execute();
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		MontuGlovesUnequippedProcedure.execute();
	}
}
