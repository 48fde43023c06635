/*
 * A neutral status effect that only sets its category and colour, adding no behaviour.
 */
package xox.labvorty.ssm.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WorldWalkerCallMobEffect extends MobEffect {
	public WorldWalkerCallMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13421569);
	}
}
