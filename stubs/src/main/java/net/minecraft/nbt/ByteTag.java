// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ByteTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private final byte data;

    private ByteTag(byte data) { this.data = data; }

    public static final ByteTag f_128259_ = new ByteTag((byte) 0);
    public static final ByteTag f_128260_ = new ByteTag((byte) 1);

    /**
     * Makes a new tag each call; Minecraft returns a cached instance for every byte value.
     */
    public static ByteTag m_128266_(byte data) { return new ByteTag(data); }

    public static ByteTag m_128273_(boolean data) { return data ? f_128260_ : f_128259_; }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeByte(data); }

    @Override
    public String toString() { return data + "b"; }
}
