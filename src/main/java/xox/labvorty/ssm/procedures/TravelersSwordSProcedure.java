/*
 * Runs per call for the sword's holder: first seeds the stack's tags, then applies a level-based
 * effect and m_274367_ value while the sword's item is in the m_21205_ hand, otherwise m_274367_
 * gets 0.6.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TravelersSwordSProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// "isInit" guards the defaults so existing "wideStep" and "wanderingWind" levels are set
		// to 1 only once per stack.
		if (!itemstack.m_41784_().m_128471_("isInit")) {
			itemstack.m_41784_().m_128379_("isInit", true);
			itemstack.m_41784_().m_128347_("wideStep", 1);
			itemstack.m_41784_().m_128347_("wanderingWind", 1);
		}
		// f_19789_ is reset to 0 on every call, whether or not the sword is held.
		entity.f_19789_ = 0;
		// Compares item types, not stacks, so any stack of the same item in that hand counts;
		// non-living entities compare against the empty stack.
		if ((itemstack).m_41720_() == ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()) {
			if (itemstack.m_41784_().m_128459_("wideStep") == 1) {
				// Effect lasts 1 tick and is only added when m_5776_ is false on the entity's
				// level; amplifier is 0 for levels 1 to 3, 1 for 4 and 5, 2 otherwise.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 0));
				}
				entity.m_274367_((float) 1);
			} else if (itemstack.m_41784_().m_128459_("wideStep") == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 0));
				}
				entity.m_274367_((float) 1.2);
			} else if (itemstack.m_41784_().m_128459_("wideStep") == 3) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 0));
				}
				entity.m_274367_((float) 1.3);
			} else if (itemstack.m_41784_().m_128459_("wideStep") == 4) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 1));
				}
				entity.m_274367_((float) 1.4);
			} else if (itemstack.m_41784_().m_128459_("wideStep") == 5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 1));
				}
				entity.m_274367_((float) 1.5);
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 2));
				}
				entity.m_274367_((float) 1);
			}
		} else {
			entity.m_274367_((float) 0.6);
		}
	}
}
