/*
 * Food item in stacks of 64 that leaves a paper cup after eating. The cup replaces a stack that
 * the parent's handling emptied. Otherwise it goes to the player's inventory, or is dropped when
 * that fails.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.init.SsmRebornModItems;

public class FrozenJoghurtItem extends Item {
	public FrozenJoghurtItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Made before the parent call; returned only when that call left the stack empty.
		ItemStack retval = new ItemStack(SsmRebornModItems.PAPER_CUP.get());
		super.m_5922_(itemstack, world, entity);
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			// Non-player entities, and players with the f_35937_ flag set, get no cup from a
			// partly eaten stack.
			if (entity instanceof Player _player && !_player.m_150110_().f_35937_ && !_player.m_150109_().m_36054_(retval))
				_player.m_36176_(retval, false);
			return itemstack;
		}
	}
}
