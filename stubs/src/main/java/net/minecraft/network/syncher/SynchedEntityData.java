// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.SynchedEntityData, an entity's tracked values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<Integer, Object> values = new HashMap<>();

    /**
     * Keeps the first value when an id is defined twice, where the game throws on a duplicate id.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.putIfAbsent(key.m_135015_(), value); }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Data value id not found: " + key.m_135015_());
        return (T) values.get(key.m_135015_());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Data value id not found: " + key.m_135015_());
        values.put(key.m_135015_(), value);
    }

    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) id += NEXT_ID.getOrDefault(c, 0);
        NEXT_ID.merge(owner, 1, Integer::sum);
        return new EntityDataAccessor<>(owner.getName().hashCode() * 31 + id, serializer);
    }
}
