// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistry, a registry that is both Forge's and the game's view.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends net.minecraft.core.MappedRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public ResourceKey<? extends Registry<V>> m_123023_() { return key; }

    @Override
    public ResourceLocation getRegistryName() { return key.m_135782_(); }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        if (byValue.containsKey(value)) throw new IllegalStateException("Object " + value + " registered twice in " + key.m_135782_() + " as " + byValue.get(value) + " and " + id);
        byId.put(id, value);
        byValue.put(value, id);
    }

    /** Clears what the data-driven registries loaded, before a server loads its data again. */
    public synchronized void clear() {
        byId.clear();
        byValue.clear();
    }

    @Override
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    @Override
    public boolean containsValue(V value) { return byValue.containsKey(value); }

    /**
     * Returns null for an unknown id; Forge's ForgeRegistry returns the registry's default value
     * instead when it has one, such as air for blocks and items.
     */
    @Override
    public V getValue(ResourceLocation id) { return byId.get(id); }

    @Override
    public ResourceLocation getKey(V value) { return byValue.get(value); }

    @Override
    public Optional<ResourceKey<V>> getResourceKey(V value) {
        return Optional.ofNullable(byValue.get(value)).map(id -> ResourceKey.m_135785_(key, id));
    }

    @Override
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(byId.values()); }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        return byId.entrySet().stream().collect(Collectors.toMap(e -> ResourceKey.m_135785_(key, e.getKey()), Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new)).entrySet();
    }

    @Override
    public Optional<Holder<V>> getHolder(V value) { return getResourceKey(value).map(this::m_246971_); }

    @Override
    public Iterator<V> iterator() { return getValues().iterator(); }

    @Override
    public ResourceLocation m_7981_(V value) { return getKey(value); }

    @Override
    public Optional<ResourceKey<V>> m_7854_(V value) { return getResourceKey(value); }

    /**
     * Also null for a missing id, with no default value as in Forge's defaulted registries.
     */
    @Override
    public V m_7745_(ResourceLocation id) { return id == null ? null : byId.get(id); }

    @Override
    public Set<ResourceLocation> m_6566_() { return getKeys(); }

    @Override
    public Holder.Reference<V> m_246971_(ResourceKey<V> k) {
        if (!byId.containsKey(k.m_135782_())) throw new IllegalStateException("Missing key in " + key + ": " + k);
        return new Holder.Reference<>(k, () -> byId.get(k.m_135782_()));
    }

    @Override
    public Stream<V> m_123024_() { return byId.values().stream(); }
}
