/*
 * Applies feeding items to a duck. The item in the source entity's hand (m_21205_) is compared
 * against four mod items, and each match calls m_41774_(1) on that stack and then overwrites one
 * value on the duck.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm.entity.DuckEntity;
import xox.labvorty.ssm.init.SsmRebornModItems;

public class DuckRProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// These are four separate checks, not an else chain. Each one re-reads the held stack, so
		// later checks see it after an earlier branch's m_41774_ call. A source that is not a
		// LivingEntity falls back to ItemStack.f_41583_.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SsmRebornModItems.SKINT_GRAIN.get())) {
			(sourceentity instanceof LivingEntity _entHasEquip ? _entHasEquip.m_21205_() : ItemStack.f_41583_)
					.m_41774_((int) (1));
			// 12000 is the stamina at which DuckTickProcedure wakes a sleeping duck. The stack
			// call above runs even when the target is not a duck.
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Stamina, (int) (12000));
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SsmRebornModItems.SKINTONITE_GRAIN.get())) {
			(sourceentity instanceof LivingEntity _entHasEquip ? _entHasEquip.m_21205_() : ItemStack.f_41583_)
					.m_41774_((int) (1));
			// Stamina 0 is below DuckTickProcedure's sleep threshold of 1, so a duck that is not
			// enraged falls asleep on its next tick call.
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Stamina, (int) (0));
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SsmRebornModItems.ONE_ST.get())) {
			(sourceentity instanceof LivingEntity _entHasEquip ? _entHasEquip.m_21205_() : ItemStack.f_41583_)
					.m_41774_((int) (1));
			// Hunger 0 makes DuckTickProcedure mark the duck enraged on its next call.
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Hunger, (int) (0));
		}
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == SsmRebornModItems.ONE_V.get())) {
			(sourceentity instanceof LivingEntity _entHasEquip ? _entHasEquip.m_21205_() : ItemStack.f_41583_)
					.m_41774_((int) (1));
			// 18000 lifts enragement at the next DuckTickProcedure call. Hunger then drops by one
			// per awake call, so it takes 18000 such calls to fall below 1 again.
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Hunger, (int) (18000));
		}
	}
}
