// Stand-in for DataFixerUpper's codec library (Mojang): App (the "F applied to A" marker type).
package com.mojang.serialization.codecs;

/**
 * Marks a value as "F of A", so Products.Pn.apply can return RecordCodecBuilder<O, A> typed only by F = Mu<O>.
 * The only implementation is RecordCodecBuilder (F = RecordCodecBuilder.Mu<O>).
 */
public interface App<F, A> {}
