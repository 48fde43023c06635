// Stand-in for DataFixerUpper's codec library (Mojang): Pair.
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.function.Function;

/** An immutable pair of two values. */
public final class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) { this.first = first; this.second = second; }

    public static <F, S> Pair<F, S> of(F first, S second) { return new Pair<>(first, second); }

    public F getFirst() { return first; }
    public S getSecond() { return second; }
    public Pair<S, F> swap() { return new Pair<>(second, first); }
    public <F2> Pair<F2, S> mapFirst(Function<? super F, ? extends F2> fn) { return new Pair<>(fn.apply(first), second); }
    public <S2> Pair<F, S2> mapSecond(Function<? super S, ? extends S2> fn) { return new Pair<>(first, fn.apply(second)); }

    @Override public boolean equals(Object o) {
        return o instanceof Pair<?, ?> p && Objects.equals(first, p.first) && Objects.equals(second, p.second);
    }
    @Override public int hashCode() { return Objects.hash(first, second); }
    @Override public String toString() { return "(" + first + ", " + second + ")"; }
}
