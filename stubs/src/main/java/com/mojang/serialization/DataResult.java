// Stand-in for DataFixerUpper's codec library (Mojang): DataResult.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/** Either a successful value, or an error message with an optional partial value. */
public final class DataResult<R> {
    private final R result;                 // set on success
    private final PartialResult<R> error;   // set on failure

    private DataResult(R result, PartialResult<R> error) { this.result = result; this.error = error; }

    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, new PartialResult<>(message, Optional.empty())); }
    /**
     * A null partial gives an error with no partial in this stub, unlike DataFixerUpper, which
     * throws NullPointerException.
     */
    public static <R> DataResult<R> error(Supplier<String> message, R partial) { return new DataResult<>(null, new PartialResult<>(message, Optional.ofNullable(partial))); }

    public boolean isSuccess() { return error == null; }
    public boolean isError() { return error != null; }
    public Optional<R> result() { return error == null ? Optional.ofNullable(result) : Optional.empty(); }
    public Optional<PartialResult<R>> error() { return Optional.ofNullable(error); }
    public Either<R, PartialResult<R>> get() { return error == null ? Either.left(result) : Either.right(error); }

    public <T> DataResult<T> map(Function<? super R, ? extends T> fn) {
        if (error == null) return success(fn.apply(result));
        return new DataResult<>(null, new PartialResult<>(error.message, error.partial.map(fn)));
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> fn) {
        if (error == null) return fn.apply(result);
        if (error.partial.isEmpty()) return error(error.message);
        DataResult<T> next = fn.apply(error.partial.get());
        if (next.error == null) return error(error.message, next.result);
        Supplier<String> first = error.message, second = next.error.message;
        return new DataResult<>(null, new PartialResult<>(() -> first.get() + "; " + second.get(), next.error.partial));
    }

    /** Combines this result with another; errors are joined with "; ". */
    public <R2, S> DataResult<S> apply2(BiFunction<R, R2, S> fn, DataResult<R2> other) {
        return flatMap(a -> other.map(b -> fn.apply(a, b)));
    }

    public DataResult<R> mapError(UnaryOperator<String> fn) {
        if (error == null) return this;
        Supplier<String> msg = error.message;
        return new DataResult<>(null, new PartialResult<>(() -> fn.apply(msg.get()), error.partial));
    }

    /** The value, or else the partial value after reporting the error. */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error == null) return Optional.ofNullable(result);
        onError.accept(error.message());
        return error.partial;
    }

    /** Turns an error with a partial value into a success, reporting the error. */
    public DataResult<R> promotePartial(Consumer<String> onError) {
        if (error == null) return this;
        onError.accept(error.message());
        return error.partial.isPresent() ? success(error.partial.get()) : this;
    }

    /** The value; on error reports it, then returns the partial (if allowed and present) or throws. */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (error == null) return result;
        String msg = error.message();
        onError.accept(msg);
        if (allowPartial && error.partial.isPresent()) return error.partial.get();
        throw new RuntimeException(msg);
    }

    /** The value or the partial value, or throws. */
    public R getOrThrow() { return getOrThrow(true, m -> {}); }

    @Override public boolean equals(Object o) {
        return o instanceof DataResult<?> d && Objects.equals(result, d.result) && Objects.equals(error, d.error);
    }
    @Override public int hashCode() { return Objects.hash(result, error); }
    @Override public String toString() { return error == null ? "DataResult.Success[" + result + "]" : "DataResult.Error[" + error + "]"; }

    /** An error message plus, maybe, the value that could still be produced. */
    public static final class PartialResult<R> {
        private final Supplier<String> message;
        private final Optional<R> partial;

        PartialResult(Supplier<String> message, Optional<R> partial) { this.message = message; this.partial = partial; }

        public String message() { return message.get(); }
        public Optional<R> partialResult() { return partial; }

        @Override public boolean equals(Object o) {
            return o instanceof PartialResult<?> p && message().equals(p.message()) && partial.equals(p.partial);
        }
        @Override public int hashCode() { return Objects.hash(message(), partial); }
        @Override public String toString() { return message() + partial.map(p -> " (partial: " + p + ")").orElse(""); }
    }
}
