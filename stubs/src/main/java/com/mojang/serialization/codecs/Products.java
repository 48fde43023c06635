// Stand-in for DataFixerUpper's codec library (Mojang): Products (the field groups of RecordCodecBuilder).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The result of RecordCodecBuilder.Instance.group(...): the record's fields, waiting for a constructor.
 * F is RecordCodecBuilder.Mu<O> for a record type O. apply(instance, constructor) finishes the record codec;
 * and(field) adds one more field.
 */
@SuppressWarnings("unchecked")
public final class Products {
    private Products() {}

    public static final class P1<F, T1> {
        /**
         * The fields are kept as one untyped list in group order, so element i of combine's array
         * belongs to the constructor's parameter i+1. DFU keeps each field as its own typed member
         * instead.
         */
        private final List<? extends App<?, ?>> fields;
        P1(List<? extends App<?, ?>> fields) { this.fields = fields; }
        /**
         * The instance argument is ignored in this stub. combine builds the record codec straight
         * from the field list and casts each decoded value by its position in the array. DFU's own
         * P1 to P16 instead apply the constructor through the instance's applicative methods.
         * Every apply below behaves the same way.
         */
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function<T1, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0]));
        }
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(RecordCodecBuilder.append(fields, t2)); }
    }
    public static final class P2<F, T1, T2> {
        private final List<? extends App<?, ?>> fields;
        P2(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1]));
        }
        public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) { return new P3<>(RecordCodecBuilder.append(fields, t3)); }
    }
    public static final class P3<F, T1, T2, T3> {
        private final List<? extends App<?, ?>> fields;
        P3(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function3<T1, T2, T3, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2]));
        }
        public <T4> P4<F, T1, T2, T3, T4> and(App<F, T4> t4) { return new P4<>(RecordCodecBuilder.append(fields, t4)); }
    }
    public static final class P4<F, T1, T2, T3, T4> {
        private final List<? extends App<?, ?>> fields;
        P4(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function4<T1, T2, T3, T4, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3]));
        }
        public <T5> P5<F, T1, T2, T3, T4, T5> and(App<F, T5> t5) { return new P5<>(RecordCodecBuilder.append(fields, t5)); }
    }
    public static final class P5<F, T1, T2, T3, T4, T5> {
        private final List<? extends App<?, ?>> fields;
        P5(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4]));
        }
        public <T6> P6<F, T1, T2, T3, T4, T5, T6> and(App<F, T6> t6) { return new P6<>(RecordCodecBuilder.append(fields, t6)); }
    }
    public static final class P6<F, T1, T2, T3, T4, T5, T6> {
        private final List<? extends App<?, ?>> fields;
        P6(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5]));
        }
        public <T7> P7<F, T1, T2, T3, T4, T5, T6, T7> and(App<F, T7> t7) { return new P7<>(RecordCodecBuilder.append(fields, t7)); }
    }
    public static final class P7<F, T1, T2, T3, T4, T5, T6, T7> {
        private final List<? extends App<?, ?>> fields;
        P7(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6]));
        }
        public <T8> P8<F, T1, T2, T3, T4, T5, T6, T7, T8> and(App<F, T8> t8) { return new P8<>(RecordCodecBuilder.append(fields, t8)); }
    }
    public static final class P8<F, T1, T2, T3, T4, T5, T6, T7, T8> {
        private final List<? extends App<?, ?>> fields;
        P8(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7]));
        }
        public <T9> P9<F, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(App<F, T9> t9) { return new P9<>(RecordCodecBuilder.append(fields, t9)); }
    }
    public static final class P9<F, T1, T2, T3, T4, T5, T6, T7, T8, T9> {
        private final List<? extends App<?, ?>> fields;
        P9(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8]));
        }
        public <T10> P10<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(App<F, T10> t10) { return new P10<>(RecordCodecBuilder.append(fields, t10)); }
    }
    public static final class P10<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> {
        private final List<? extends App<?, ?>> fields;
        P10(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9]));
        }
        public <T11> P11<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> and(App<F, T11> t11) { return new P11<>(RecordCodecBuilder.append(fields, t11)); }
    }
    public static final class P11<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> {
        private final List<? extends App<?, ?>> fields;
        P11(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9], (T11) a[10]));
        }
        public <T12> P12<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12> and(App<F, T12> t12) { return new P12<>(RecordCodecBuilder.append(fields, t12)); }
    }
    public static final class P12<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12> {
        private final List<? extends App<?, ?>> fields;
        P12(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function12<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9], (T11) a[10], (T12) a[11]));
        }
        public <T13> P13<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> and(App<F, T13> t13) { return new P13<>(RecordCodecBuilder.append(fields, t13)); }
    }
    public static final class P13<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> {
        private final List<? extends App<?, ?>> fields;
        P13(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function13<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9], (T11) a[10], (T12) a[11], (T13) a[12]));
        }
        public <T14> P14<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14> and(App<F, T14> t14) { return new P14<>(RecordCodecBuilder.append(fields, t14)); }
    }
    public static final class P14<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14> {
        private final List<? extends App<?, ?>> fields;
        P14(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function14<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9], (T11) a[10], (T12) a[11], (T13) a[12], (T14) a[13]));
        }
        public <T15> P15<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> and(App<F, T15> t15) { return new P15<>(RecordCodecBuilder.append(fields, t15)); }
    }
    public static final class P15<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> {
        private final List<? extends App<?, ?>> fields;
        P15(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function15<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9], (T11) a[10], (T12) a[11], (T13) a[12], (T14) a[13], (T15) a[14]));
        }
        public <T16> P16<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> and(App<F, T16> t16) { return new P16<>(RecordCodecBuilder.append(fields, t16)); }
    }
    public static final class P16<F, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> {
        private final List<? extends App<?, ?>> fields;
        P16(List<? extends App<?, ?>> fields) { this.fields = fields; }
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function16<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, R> function) {
            return RecordCodecBuilder.combine(fields, a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7], (T9) a[8], (T10) a[9], (T11) a[10], (T12) a[11], (T13) a[12], (T14) a[13], (T15) a[14], (T16) a[15]));
        }
    }
}
