// Stand-in for Minecraft 1.20.1: net.minecraft.tags.TagKey, a tag id; its values come from the data/*/tags files the server loads.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<Object>> VALUES = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    private String id() { return registry.m_135782_() + "/" + location; }

    @SuppressWarnings("unchecked")
    public Set<T> values() { return (Set<T>) VALUES.getOrDefault(id(), Set.of()); }

    public boolean contains(Object value) { return VALUES.getOrDefault(id(), Set.of()).contains(value); }

    /** Sets the members of a tag, as loading the data packs does. */
    public void bind(Set<? extends T> members) { VALUES.put(id(), new LinkedHashSet<>(members)); }
}
