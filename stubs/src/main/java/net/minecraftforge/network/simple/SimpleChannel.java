// Stand-in for Forge 47: net.minecraftforge.network.simple.SimpleChannel, messages encoded, sent over the in-process connection, decoded and handled.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelPayload;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record MessageType<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byIndex.containsKey(index)) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        MessageType<M> t = new MessageType<>(index, type, encoder, decoder, handler);
        byIndex.put(index, t);
        byClass.put(type, t);
    }

    @SuppressWarnings("unchecked")
    private <M> ChannelPayload encode(M message, NetworkDirection direction) {
        MessageType<M> t = (MessageType<M>) byClass.get(message.getClass());
        if (t == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(t.index);
        t.encoder.accept(message, buf);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.unwrap().readBytes(bytes);
        return new ChannelPayload(name, bytes, direction);
    }

    /** Decodes a payload and runs its handler on the receiving side, with the sending player for messages to the server. */
    @SuppressWarnings("unchecked")
    public void receive(ChannelPayload payload, @Nullable ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(payload.data()));
        MessageType<Object> t = (MessageType<Object>) byIndex.get((int) buf.readByte());
        if (t == null) throw new IllegalStateException("Unknown message on " + name);
        Object message = t.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(payload.direction(), sender);
        // The handler runs at once on the thread that called receive; Forge calls handlers on the
        // network thread.
        t.handler.accept(message, () -> context);
    }

    public <M> void sendToServer(M message) {
        Minecraft.m_91087_().m_91403_().m_104955_(encode(message, NetworkDirection.PLAY_TO_SERVER));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) { target.send(encode(message, target.getDirection())); }

    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) { connection.m_129512_(encode(message, direction)); }

    /**
     * Always true in this stub; Forge checks whether the remote side of the connection has this
     * channel.
     */
    public boolean isRemotePresent(Connection connection) { return true; }
}
