// Stand-in for DataFixerUpper's codec library (Mojang): MapLike.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.stream.Stream;

/** A read-only view of a serialized map, for looking up fields. */
public interface MapLike<T> {
    /** The value under the given key, or null if absent. */
    T get(T key);

    /** The value under the given string key, or null if absent. */
    T get(String key);

    /** All (key, value) entries. */
    Stream<Pair<T, T>> entries();

    /** A MapLike over a list of entries; entries with a null value are treated as absent. */
    static <T> MapLike<T> of(DynamicOps<T> ops, List<Pair<T, T>> entries) {
        List<Pair<T, T>> present = entries.stream().filter(p -> p.getSecond() != null).toList();
        return new MapLike<>() {
            @Override public T get(T key) {
                T found = null;
                for (Pair<T, T> p : present) if (p.getFirst().equals(key)) found = p.getSecond();
                return found;
            }
            @Override public T get(String key) {
                T found = null;
                for (Pair<T, T> p : present) if (ops.getStringValue(p.getFirst()).result().filter(key::equals).isPresent()) found = p.getSecond();
                return found;
            }
            @Override public Stream<Pair<T, T>> entries() { return present.stream(); }
            @Override public String toString() { return "MapLike[" + ops.createMap(present.stream()) + "]"; }
        };
    }
}
