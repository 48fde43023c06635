// Stand-in for DataFixerUpper's codec library (Mojang): RecordBuilder.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;

/** Collects map entries (and any errors) while a MapCodec encodes, then builds the map. */
public final class RecordBuilder<T> {
    private final DynamicOps<T> ops;
    private final List<Pair<T, T>> entries = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    public RecordBuilder(DynamicOps<T> ops) { this.ops = ops; }

    public DynamicOps<T> ops() { return ops; }

    public RecordBuilder<T> add(T key, T value) { entries.add(Pair.of(key, value)); return this; }

    public RecordBuilder<T> add(String key, T value) { return add(ops.createString(key), value); }

    public RecordBuilder<T> add(String key, DataResult<T> value) { return add(DataResult.success(ops.createString(key)), value); }

    /** Adds the entry if both parts have a value (or partial value); records their errors. */
    public RecordBuilder<T> add(DataResult<T> key, DataResult<T> value) {
        DataResult<Pair<T, T>> entry = key.apply2(Pair::of, value);
        entry.resultOrPartial(errors::add).ifPresent(entries::add);
        return this;
    }

    /** Records the error of result, if any, to be reported by build. */
    public RecordBuilder<T> withErrorsFrom(DataResult<?> result) {
        result.error().ifPresent(e -> errors.add(e.message()));
        return this;
    }

    /** The map: prefix (a map or empty()) plus the added entries; an error (with the partial map) if anything failed. */
    public DataResult<T> build(T prefix) {
        DataResult<T> map = ops.mergeToMap(prefix, entries);
        if (errors.isEmpty()) return map;
        String msg = String.join("; ", errors);
        return map.result().map(t -> DataResult.error(() -> msg, t)).orElseGet(() -> map.mapError(m -> msg + "; " + m));
    }
}
