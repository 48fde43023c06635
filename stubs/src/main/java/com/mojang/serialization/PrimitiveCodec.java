// Stand-in for DataFixerUpper's codec library (Mojang): PrimitiveCodec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

/** A codec for a single primitive value (number, boolean, string), written with one DynamicOps call. */
public interface PrimitiveCodec<A> extends Codec<A> {
    <T> DataResult<A> read(DynamicOps<T> ops, T input);

    <T> T write(DynamicOps<T> ops, A value);

    @Override default <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
        return read(ops, input).map(a -> Pair.of(a, ops.empty()));
    }

    /** A primitive can only be encoded onto an empty prefix. */
    @Override default <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
        T value = write(ops, input);
        if (prefix == null || prefix.equals(ops.empty())) return DataResult.success(value);
        return DataResult.error(() -> "Cannot append a primitive value " + value + " to " + prefix, prefix);
    }
}
