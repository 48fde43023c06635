// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeInstance, a base value and its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute m_22099_() { return attribute; }

    public double m_22115_() { return baseValue; }

    public void m_22100_(double value) { baseValue = value; }

    /**
     * Returns the live map view; the game returns an immutable copy, so callers cannot change the
     * modifiers through it.
     */
    public Collection<AttributeModifier> m_22122_() { return modifiers.values(); }

    @Nullable
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    public boolean m_22109_(AttributeModifier modifier) { return modifiers.containsKey(modifier.m_22209_()); }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /**
     * Same as a transient add here; the game also records permanent modifiers so they are saved.
     */
    public void m_22118_(AttributeModifier modifier) { m_22125_(modifier); }

    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.m_22209_()); }

    public void m_22120_(UUID id) { modifiers.remove(id); }

    public double m_22135_() { return compute(modifiers.values()); }

    /** The value with these modifiers and some more, as equipment adds them. */
    public double compute(Collection<AttributeModifier> all) {
        double base = baseValue;
        for (AttributeModifier m : all) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : all) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
        for (AttributeModifier m : all) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.m_22218_();
        return attribute.m_6740_(value);
    }
}
