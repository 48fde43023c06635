/*
 * Sets up a Ronas Fang item stack and applies effects to its holder based on the stack's stored
 * anemiaLevel. On the first call the stack gets an isInit flag and three level entries, each
 * starting at 1.0. Each later call compares anemiaLevel exactly against 1.0 to 5.0. It then
 * applies the mod's ANEMIA effect, a vanilla effect, both, or neither, each lasting 20 ticks.
 */
package xox.labvorty.ssm.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.ssm.init.SsmRebornModMobEffects;

public class RonasFangSProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Writing isInit as true makes this block run once per stack. bladePoisonLevel and
		// cloudPoisonLevel are seeded here but never read in this method.
		if (!itemstack.m_41784_().m_128471_("isInit")) {
			itemstack.m_41784_().m_128379_("isInit", true);
			itemstack.m_41784_().m_128347_("anemiaLevel", 1.0);
			itemstack.m_41784_().m_128347_("bladePoisonLevel", 1.0);
			itemstack.m_41784_().m_128347_("cloudPoisonLevel", 1.0);
		}
		// The comparisons use exact double equality, so a stored value such as 1.5 or 0.0 matches
		// none of them and reaches the final else.
		if (itemstack.m_41784_().m_128459_("anemiaLevel") == 1.0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SsmRebornModMobEffects.ANEMIA.get(), 20, 0, false, false));
			// At level 1 the vanilla effect gets amplifier 2. Levels 2 and 3 lower it to 1 and 0,
			// so a higher level means a weaker vanilla effect.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 2, false, false));
		} else if (itemstack.m_41784_().m_128459_("anemiaLevel") == 2.0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SsmRebornModMobEffects.ANEMIA.get(), 20, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 1, false, false));
		} else if (itemstack.m_41784_().m_128459_("anemiaLevel") == 3.0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SsmRebornModMobEffects.ANEMIA.get(), 20, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, false, false));
		} else if (itemstack.m_41784_().m_128459_("anemiaLevel") == 4.0) {
			// From level 4 up, the vanilla effect is dropped and only ANEMIA is applied.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SsmRebornModMobEffects.ANEMIA.get(), 20, 0, false, false));
		} else if (itemstack.m_41784_().m_128459_("anemiaLevel") == 5.0) {
		} else {
			// Level 5 applies nothing, but any value outside 1.0 to 5.0 still gets ANEMIA at
			// amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SsmRebornModMobEffects.ANEMIA.get(), 20, 0, false, false));
		}
	}
}
