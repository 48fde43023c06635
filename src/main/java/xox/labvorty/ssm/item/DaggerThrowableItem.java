/*
 * Throws a DaggerEntity on use. The server spawns it owned by the player at the player's position
 * and launches it along the look vector with speed 2 and no spread. Both sides take one dagger
 * unless the f_35937_ ability flag is set.
 */
package xox.labvorty.ssm.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.entity.DaggerEntity;
import xox.labvorty.ssm.init.SsmRebornModEntities;

public class DaggerThrowableItem extends Item {
	public DaggerThrowableItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The client skips spawning and relies on the server's entity.
		if (!world.m_5776_()) {
			DaggerEntity dagger = new DaggerEntity(SsmRebornModEntities.DAGGER.get(), world);
			dagger.m_5602_(entity);
			// The dagger starts 0.1 below the m_20188_ height.
			dagger.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
			dagger.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
			world.m_7967_(dagger);
		}
		if (!entity.m_150110_().f_35937_)
			itemstack.m_41774_(1);
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
