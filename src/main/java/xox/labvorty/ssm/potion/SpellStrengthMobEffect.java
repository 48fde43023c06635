/*
 * A beneficial status effect that only sets its category and colour, adding no behaviour.
 */
package xox.labvorty.ssm.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpellStrengthMobEffect extends MobEffect {
	public SpellStrengthMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10092340);
	}
}
