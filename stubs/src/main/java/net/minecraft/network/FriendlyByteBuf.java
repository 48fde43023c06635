// Stand-in for Minecraft 1.20.1: net.minecraft.network.FriendlyByteBuf, a packet buffer over a netty ByteBuf.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public ByteBuf unwrap() { return source; }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }

    public long readLong() { return source.readLong(); }

    public FriendlyByteBuf writeLong(long v) { source.writeLong(v); return this; }

    public double readDouble() { return source.readDouble(); }

    public FriendlyByteBuf writeDouble(double v) { source.writeDouble(v); return this; }

    public float readFloat() { return source.readFloat(); }

    public FriendlyByteBuf writeFloat(float v) { source.writeFloat(v); return this; }

    public boolean readBoolean() { return source.readBoolean(); }

    public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }

    public byte readByte() { return source.readByte(); }

    public FriendlyByteBuf writeByte(int v) { source.writeByte(v); return this; }

    public int readableBytes() { return source.readableBytes(); }

    public int m_130242_() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    public String m_130277_() { return m_130136_(32767); }

    public String m_130136_(int maxLength) {
        int len = m_130242_();
        if (len > maxLength * 4) throw new DecoderException("The received encoded string buffer length is longer than maximum allowed (" + len + " > " + maxLength * 4 + ")");
        String s = source.toString(source.readerIndex(), len, StandardCharsets.UTF_8);
        source.readerIndex(source.readerIndex() + len);
        if (s.length() > maxLength) throw new DecoderException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        return s;
    }

    public FriendlyByteBuf m_130070_(String s) { return m_130072_(s, 32767); }

    public FriendlyByteBuf m_130072_(String s, int maxLength) {
        if (s.length() > maxLength) throw new EncoderException("String too big (was " + s.length() + " characters, max " + maxLength + ")");
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public BlockPos m_130135_() { return BlockPos.m_122022_(source.readLong()); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeLong(pos.m_121878_());
        return this;
    }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }

    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }

    public FriendlyByteBuf m_130068_(Enum<?> value) { return m_130130_(value.ordinal()); }

    /**
     * A boolean comes before the tag; Minecraft 1.20.1 writes a single zero byte for null and the
     * bare tag otherwise, so the byte layouts differ, and it also caps a received tag at 2 MiB.
     */
    public CompoundTag m_130260_() {
        if (!source.readBoolean()) return null;
        try {
            return NbtIo.m_128928_(new ByteBufInputStream(source));
        } catch (IOException e) {
            throw new DecoderException(e.toString());
        }
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        source.writeBoolean(tag != null);
        if (tag != null) {
            try {
                NbtIo.m_128941_(tag, new ByteBufOutputStream(source));
            } catch (IOException e) {
                throw new EncoderException(e.toString());
            }
        }
        return this;
    }

    public ItemStack m_130267_() {
        CompoundTag tag = m_130260_();
        return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
    }

    /**
     * Sends the stack's whole saved tag; Minecraft sends a present flag, the item's registry id,
     * the count and then the tag.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) { return m_130079_(stack.m_41619_() ? null : stack.m_41739_(new CompoundTag())); }

    public static class DecoderException extends RuntimeException {
        public DecoderException(String message) { super(message); }
    }

    public static class EncoderException extends RuntimeException {
        public EncoderException(String message) { super(message); }
    }
}
