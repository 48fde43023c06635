// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeMap, the attribute instances of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    public boolean m_22171_(Attribute attribute) { return supplier.m_22258_(attribute); }

    /**
     * Creates any missing instance at its default; the game returns null for attributes the type
     * lacks.
     */
    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.computeIfAbsent(attribute, a -> new AttributeInstance(a, supplier.values.getOrDefault(a, a.m_22082_())));
    }

    public double m_22181_(Attribute attribute) { return m_22146_(attribute).m_22135_(); }
}
