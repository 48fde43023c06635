// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.IntTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private final int data;

    private IntTag(int data) { this.data = data; }

    /**
     * New tag each call; Minecraft caches small values.
     */
    public static IntTag m_128679_(int data) { return new IntTag(data); }

    @Override
    public byte m_7060_() { return 3; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeInt(data); }

    @Override
    public String toString() { return String.valueOf(data); }
}
