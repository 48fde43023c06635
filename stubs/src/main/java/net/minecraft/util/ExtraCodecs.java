// Stand-in for Minecraft 1.20.1: net.minecraft.util.ExtraCodecs (the vector codec).
package net.minecraft.util;

import java.util.List;

import org.joml.Vector3f;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class ExtraCodecs {
    public static final Codec<Vector3f> f_252432_ = Codec.FLOAT.listOf().comapFlatMap(
            list -> list.size() == 3 ? DataResult.success(new Vector3f(list.get(0), list.get(1), list.get(2))) : DataResult.error(() -> "Invalid number of elements in vector, expected 3 but got " + list.size()),
            v -> List.of(v.x(), v.y(), v.z()));
}
