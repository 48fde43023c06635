/*
 * Defines a Curios accessory item whose only behaviour is per-tick work handed off to
 * ChargeableTickingProcedure while the item sits in a curio slot.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

import xox.labvorty.ssm.procedures.ChargeableTickingProcedure;

public class FitnessBraceletBlackItem extends Item implements ICurioItem {
	public FitnessBraceletBlackItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Passes on the entity wearing it together with this exact stack.
		ChargeableTickingProcedure.execute(slotContext.entity(), itemstack);
	}
}
