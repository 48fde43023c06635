/*
 * A harmful mob effect with a fixed color that no curative item can remove.
 */
package xox.labvorty.ssm_reborn.mob_effects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

public class SparkAnomalyMobEffect extends MobEffect {
    public SparkAnomalyMobEffect() {
        super(MobEffectCategory.HARMFUL, -39169);
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // With an empty list, no item can cure this effect.
        return List.of();
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier, with no interval check.
        return true;
    }
}
