/*
 * Applies an effect to an entity hit with the stack, with strength taken from the stack's numeric
 * bladePoisonLevel tag. Only living targets are affected, and only outside the client side.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RonasFangHitProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Each level maps to a duration in ticks and an amplifier: level 1 gives 40 and 0, level 2
		// gives 50 and 0, level 3 gives 60 and 0, level 4 gives 60 and 1, and level 5 gives 60 and
		// 2.
		if (itemstack.m_41784_().m_128459_("bladePoisonLevel") == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 0));
		} else if (itemstack.m_41784_().m_128459_("bladePoisonLevel") == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 50, 0));
		} else if (itemstack.m_41784_().m_128459_("bladePoisonLevel") == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 0));
		} else if (itemstack.m_41784_().m_128459_("bladePoisonLevel") == 4) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1));
		} else if (itemstack.m_41784_().m_128459_("bladePoisonLevel") == 5) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 2));
		} else {
			// Any other value falls back to the same effect as level 1. This includes a missing
			// tag, which reads as 0, and a fraction such as 2.5.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 0));
		}
	}
}
