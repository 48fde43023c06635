// Stand-in for DataFixerUpper's codec library (Mojang): DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * How to build and read values of one serialized format T (JSON elements, NBT tags, ...).
 * Codecs only ever touch T through these methods. Implementations must provide the abstract ones;
 * the defaults are written in terms of them and may be overridden for speed.
 */
public interface DynamicOps<T> {
    /** The "no value" of this format (JsonNull, EndTag); also the starting prefix for encoding. */
    T empty();

    /** A number value; implementations should keep the Number's own type (int, float, double, ...) where the format can. */
    T createNumeric(Number value);

    /** A string value. */
    T createString(String value);

    /** A list value holding the given elements in order. */
    T createList(Stream<T> values);

    /** A map value; keys are usually values made with createString. Later duplicate keys win. */
    T createMap(Stream<Pair<T, T>> entries);

    /** The number held by input, or an error if input is not a number. */
    DataResult<Number> getNumberValue(T input);

    /** The string held by input, or an error if input is not a string. */
    DataResult<String> getStringValue(T input);

    /** The elements of a list value, or an error if input is not a list. */
    DataResult<Stream<T>> getStream(T input);

    /** The (key, value) entries of a map value, or an error if input is not a map. A null value counts as absent. */
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    /** A boolean value; formats without booleans store 1 or 0. */
    default T createBoolean(boolean value) { return createNumeric((byte) (value ? 1 : 0)); }

    /** The boolean held by input; by default a non-zero number counts as true. */
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }

    default T createByte(byte value) { return createNumeric(value); }
    default T createShort(short value) { return createNumeric(value); }
    default T createInt(int value) { return createNumeric(value); }
    default T createLong(long value) { return createNumeric(value); }
    default T createFloat(float value) { return createNumeric(value); }
    default T createDouble(double value) { return createNumeric(value); }

    default T createList(List<T> values) { return createList(values.stream()); }
    default T createMap(Map<T, T> map) { return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue()))); }

    /** The map value as a MapLike, for looking keys up. */
    default DataResult<MapLike<T>> getMap(T input) { return getMapValues(input).map(s -> MapLike.of(this, s.toList())); }

    /** The value under key in the map input, or an error if input is not a map or lacks the key. */
    default DataResult<T> get(T input, String key) {
        return getMap(input).flatMap(map -> {
            T value = map.get(key);
            return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + map);
        });
    }

    /** A copy of list (or a new list, if list is empty()) with values appended. */
    default DataResult<T> mergeToList(T list, List<T> values) {
        if (list == null || list.equals(empty())) return DataResult.success(createList(values.stream()));
        return getStream(list).map(s -> createList(Stream.concat(s, values.stream())));
    }

    /** A copy of map (or a new map, if map is empty()) with key set to value. */
    default DataResult<T> mergeToMap(T map, T key, T value) { return mergeToMap(map, List.of(Pair.of(key, value))); }

    /** A copy of map (or a new map, if map is empty()) with all entries set. */
    default DataResult<T> mergeToMap(T map, List<Pair<T, T>> entries) {
        if (map == null || map.equals(empty())) return DataResult.success(createMap(entries.stream()));
        // Entries whose value reads as null (JsonNull under JsonOps) are left out of the copy in
        // this stub, unlike DataFixerUpper's JsonOps, which keeps them.
        return getMapValues(map).map(s -> createMap(Stream.concat(s.filter(p -> p.getSecond() != null), entries.stream())));
    }
}
