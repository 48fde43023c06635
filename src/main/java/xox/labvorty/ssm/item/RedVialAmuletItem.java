/*
 * Curios ICurioItem item with m_41487_(1) and common rarity that overrides m_7373_ to add three
 * fixed text lines to the list it receives.
 */
package xox.labvorty.ssm.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class RedVialAmuletItem extends Item implements ICurioItem {
	public RedVialAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Calls the superclass version first, so any entries it adds come before these, then appends
	 * three components from Component.m_237115_ keyed description_0, description_1 and
	 * description_2 in that order; the passed list is changed in place and must accept additions.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.ssm_reborn.red_vial_amulet.description_0"));
		list.add(Component.m_237115_("item.ssm_reborn.red_vial_amulet.description_1"));
		list.add(Component.m_237115_("item.ssm_reborn.red_vial_amulet.description_2"));
	}
}
