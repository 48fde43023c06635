// Stand-in for Forge 47: net.minecraftforge.registries.RegistryManager, the game's one set of live registries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ACTIVE = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> get(ResourceKey<? extends Registry<? extends V>> key) {
        // An unknown key gets a new empty registry here; Forge gives null.
        return (ForgeRegistry<V>) ACTIVE.computeIfAbsent(key.m_135782_(), k -> new ForgeRegistry<>((ResourceKey) key));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> find(ResourceKey<? extends Registry<? extends V>> key) {
        return (ForgeRegistry<V>) ACTIVE.get(key.m_135782_());
    }

    public static Collection<ForgeRegistry<?>> all() { return ACTIVE.values(); }
}
