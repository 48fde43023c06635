/*
 * On right-click with the sword, pushes the entity along a direction vector and sets a cooldown on
 * the item that shortens as the stack's "wanderingWind" tag rises.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class TravelersSwordRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Adds half of m_20154_'s x and z to the current velocity, plus its full y and 0.3 upward;
		// with (1, 0, 0) the push is +0.5 x and +0.3 y.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.5, entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ + 0.3, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.5));
		// The tag is read as a double and compared exactly, so levels 1 to 5 give cooldowns of 6
		// down to 2.
		if (itemstack.m_41784_().m_128459_("wanderingWind") == 1) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 6);
		} else if (itemstack.m_41784_().m_128459_("wanderingWind") == 2) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 5);
		} else if (itemstack.m_41784_().m_128459_("wanderingWind") == 3) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 4);
		} else if (itemstack.m_41784_().m_128459_("wanderingWind") == 4) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 3);
		} else if (itemstack.m_41784_().m_128459_("wanderingWind") == 5) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 2);
		} else {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 6);
		}
	}
}
