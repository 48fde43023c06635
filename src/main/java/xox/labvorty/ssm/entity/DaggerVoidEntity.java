/*
 * Arrow-style projectile that reports the shared empty stack as its item and discards itself,
 * after the parent tick, once the f_36703_ flag is set.
 */
package xox.labvorty.ssm.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DaggerVoidEntity extends AbstractArrow {
	public DaggerVoidEntity(EntityType<? extends DaggerVoidEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// a spell: gone once it sticks
		if (this.f_36703_)
			this.m_146870_();
	}
}
