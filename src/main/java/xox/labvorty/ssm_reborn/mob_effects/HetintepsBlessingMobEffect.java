/*
 * A beneficial mob effect with a fixed color that no curative item can remove.
 */
package xox.labvorty.ssm_reborn.mob_effects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

public class HetintepsBlessingMobEffect extends MobEffect {
    public HetintepsBlessingMobEffect() {
        super(MobEffectCategory.BENEFICIAL, 14658395);
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // An empty list means no item, not even milk, clears this effect.
        return List.of();
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns true for every duration and amplifier, applying no interval.
        return true;
    }
}
