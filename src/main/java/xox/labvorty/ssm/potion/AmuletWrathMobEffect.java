/*
 * Defines a beneficial effect whose constructor attaches an additive modifier of 2 to one
 * attribute under a fixed UUID; its per-tick check answers true for any duration and amplifier.
 */
package xox.labvorty.ssm.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class AmuletWrathMobEffect extends MobEffect {
	public AmuletWrathMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750004);
		m_19472_(Attributes.f_22281_, "b97f1e0c-f3d0-3d07-8b19-4a59e6f0fabb", 2, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// An empty list means no item, milk included, removes this effect.
		ArrayList<ItemStack> cures = new ArrayList<>();
		return cures;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
