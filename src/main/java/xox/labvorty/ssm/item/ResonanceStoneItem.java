/*
 * Item with m_41487_(64) and common rarity that overrides m_7373_ to append three fixed text
 * components to the supplied list.
 */
package xox.labvorty.ssm.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ResonanceStoneItem extends Item {
	public ResonanceStoneItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * Runs the superclass version first, then adds components built by Component.m_237115_ from
	 * the description_0 to description_2 keys in ascending order; the caller's list is mutated
	 * directly, so it must be modifiable.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.ssm_reborn.resonance_stone.description_0"));
		list.add(Component.m_237115_("item.ssm_reborn.resonance_stone.description_1"));
		list.add(Component.m_237115_("item.ssm_reborn.resonance_stone.description_2"));
	}
}
