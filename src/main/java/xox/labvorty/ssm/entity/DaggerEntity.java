/*
 * Arrow-style projectile behind the throwable dagger; the stack it reports through m_7941_ is a
 * new one-item DAGGER_THROWABLE stack on each call.
 */
package xox.labvorty.ssm.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.init.SsmRebornModItems;

public class DaggerEntity extends AbstractArrow {
	public DaggerEntity(EntityType<? extends DaggerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(SsmRebornModItems.DAGGER_THROWABLE.get());
	}
}
