// Stand-in for Minecraft 1.20.1: net.minecraft.core.Registry, ids to values.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    @Nullable
    ResourceLocation m_7981_(T value);

    Optional<ResourceKey<T>> m_7854_(T value);

    @Nullable
    T m_7745_(@Nullable ResourceLocation id);

    @Nullable
    default T m_6246_(@Nullable ResourceKey<T> key) { return key == null ? null : m_7745_(key.m_135782_()); }

    default Optional<T> m_6612_(@Nullable ResourceLocation id) { return Optional.ofNullable(m_7745_(id)); }

    default boolean m_7804_(ResourceLocation id) { return m_7745_(id) != null; }

    Set<ResourceLocation> m_6566_();

    Holder.Reference<T> m_246971_(ResourceKey<T> key);

    default Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
        return m_6246_(key) == null ? Optional.empty() : Optional.of(m_246971_(key));
    }

    default Holder<T> m_263177_(T value) {
        return m_7854_(value).<Holder<T>>map(this::m_246971_).orElseGet(() -> Holder.m_205709_(value));
    }

    Stream<T> m_123024_();
}
