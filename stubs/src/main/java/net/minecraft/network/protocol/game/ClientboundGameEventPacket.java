// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundGameEventPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<Object> {
    public static final Type f_132157_ = new Type(4);
    public static final Type LEVEL_CHUNKS_LOAD_START = new Type(13);
    private final Type event;
    private final float param;

    public ClientboundGameEventPacket(Type event, float param) {
        this.event = event;
        this.param = param;
    }

    public Type event() { return event; }

    public float param() { return param; }

    public record Type(int id) {}
}
