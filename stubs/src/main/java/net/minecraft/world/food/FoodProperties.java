// Stand-in for Minecraft 1.20.1 with Forge 47's additions: net.minecraft.world.food.FoodProperties.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat, canAlwaysEat, fastFood;
    private final List<Effect> effects;

    FoodProperties(Builder b) {
        nutrition = b.nutrition;
        saturationModifier = b.saturationModifier;
        isMeat = b.isMeat;
        canAlwaysEat = b.canAlwaysEat;
        fastFood = b.fastFood;
        effects = List.copyOf(b.effects);
    }

    public int m_38744_() { return nutrition; }

    public float m_38745_() { return saturationModifier; }

    public boolean m_38746_() { return isMeat; }

    public boolean m_38747_() { return canAlwaysEat; }

    public boolean m_38748_() { return fastFood; }

    /**
     * Gives the stored records with their suppliers; Forge's version returns a new list of pairs,
     * each holding an effect instance just taken from its supplier and the chance.
     */
    public List<Effect> m_38749_() { return effects; }

    /** An effect eating gives, with its chance. */
    public record Effect(Supplier<MobEffectInstance> effect, float chance) {}

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat, canAlwaysEat, fastFood;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int v) {
            nutrition = v;
            return this;
        }

        public Builder m_38758_(float v) {
            saturationModifier = v;
            return this;
        }

        public Builder m_38757_() {
            isMeat = true;
            return this;
        }

        public Builder m_38765_() {
            canAlwaysEat = true;
            return this;
        }

        public Builder m_38766_() {
            fastFood = true;
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float chance) {
            effects.add(new Effect(() -> effect, chance));
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            effects.add(new Effect(effect, chance));
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
