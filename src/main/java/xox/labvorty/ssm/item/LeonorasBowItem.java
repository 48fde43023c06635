/*
 * Defines an item with common rarity that extends the inherited component list with three
 * translatable description lines keyed under item.ssm_reborn.leonoras_bow.
 */
package xox.labvorty.ssm.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LeonorasBowItem extends Item {
	public LeonorasBowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The parent runs first, so its entries come before the three description keys.
		super.m_7373_(itemstack, world, list, flag);
		// The keys are added in the order 0, 1, 2, so the list keeps that order.
		list.add(Component.m_237115_("item.ssm_reborn.leonoras_bow.description_0"));
		list.add(Component.m_237115_("item.ssm_reborn.leonoras_bow.description_1"));
		list.add(Component.m_237115_("item.ssm_reborn.leonoras_bow.description_2"));
	}
}
