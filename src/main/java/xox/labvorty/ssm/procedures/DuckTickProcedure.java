/*
 * Advances a duck's sleep, stamina, hunger and enraged state once per call. A sleeping duck gains
 * one stamina, while an awake one loses one stamina and one hunger. Stamina below 1 puts a
 * non-enraged duck to sleep, and stamina of 12000 or more wakes it. Hunger below 1 marks the duck
 * enraged and sets the Attributes.f_22279_ value to 0.3 instead of 0.2. The values DuckRProcedure
 * writes feed these thresholds.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import xox.labvorty.ssm.entity.DuckEntity;

public class DuckTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof DuckEntity _datEntL && _datEntL.m_20088_().m_135370_(DuckEntity.DATA_IsSleeping)) {
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Stamina, (int) ((entity instanceof DuckEntity _datEntI
						? _datEntI.m_20088_().m_135370_(DuckEntity.DATA_Stamina)
						: 0) + 1));
			if (entity instanceof DuckEntity) {
				((DuckEntity) entity).setAnimation("sleep");
			}
		} else {
			// Example: a duck that wakes at 12000 drains to 0 after 12000 awake calls, then
			// regains one stamina per call while sleeping.
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Stamina, (int) ((entity instanceof DuckEntity _datEntI
						? _datEntI.m_20088_().m_135370_(DuckEntity.DATA_Stamina)
						: 0) - 1));
			if (entity instanceof DuckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DuckEntity.DATA_Hunger, (int) ((entity instanceof DuckEntity _datEntI
						? _datEntI.m_20088_().m_135370_(DuckEntity.DATA_Hunger)
						: 0) - 1));
		}
		// This reads the enraged flag left by the previous call, because this call only sets it
		// further down. Enraged ducks skip falling asleep, so their stamina can keep dropping
		// below 0.
		if (!(entity instanceof DuckEntity _datEntL && _datEntL.m_20088_().m_135370_(DuckEntity.DATA_IsEnraged))) {
			// The test runs after this call's decrement, so a duck at stamina 1 drops to 0 and
			// starts sleeping in the same call.
			if ((entity instanceof DuckEntity _datEntI ? _datEntI.m_20088_().m_135370_(DuckEntity.DATA_Stamina)
					: 0) < 1) {
				if (entity instanceof DuckEntity) {
					((DuckEntity) entity).setAnimation("sleepStart");
				}
				if (entity instanceof DuckEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(DuckEntity.DATA_IsSleeping, (boolean) (true));
			}
		}
		if ((entity instanceof DuckEntity _datEntI ? _datEntI.m_20088_().m_135370_(DuckEntity.DATA_Stamina)
				: 0) >= 12000) {
			if (entity instanceof DuckEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(DuckEntity.DATA_IsSleeping, (boolean) (false));
			if (entity instanceof DuckEntity) {
				((DuckEntity) entity).setAnimation("sleepEnd");
			}
		}
		if ((entity instanceof DuckEntity _datEntI ? _datEntI.m_20088_().m_135370_(DuckEntity.DATA_Hunger)
				: 0) < 1) {
			if (entity instanceof DuckEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(DuckEntity.DATA_IsEnraged, (boolean) (true));
			if (entity instanceof LivingEntity _attr && _attr.m_21204_().m_22171_(Attributes.f_22279_))
				_attr.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			if (entity.m_20184_().m_165924_() > 0) {
				entity.m_6858_(true);
			} else {
				entity.m_6858_(false);
			}
		} else {
			if (entity instanceof DuckEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(DuckEntity.DATA_IsEnraged, (boolean) (false));
			entity.m_6858_(false);
			if (entity instanceof LivingEntity _attr && _attr.m_21204_().m_22171_(Attributes.f_22279_))
				_attr.m_21051_(Attributes.f_22279_).m_22100_(0.2);
		}
	}
}
