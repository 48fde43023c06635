// Stand-in for Minecraft 1.20.1: net.minecraft.network.Connection, here an in-process pipe from the integrated server to its one client.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;

import net.minecraft.network.protocol.Packet;

public class Connection {
    private final Queue<Packet<?>> outgoing = new ArrayDeque<>();
    private Consumer<Packet<?>> receiver;

    /** Where sent packets go (the client's packet listener). */
    public void setReceiver(Consumer<Packet<?>> receiver) { this.receiver = receiver; }

    public void m_129512_(Packet<?> packet) { outgoing.add(packet); }

    /** Hands the queued packets to the receiver, as the client does each frame. */
    public void flush() {
        List<Packet<?>> batch = new ArrayList<>();
        Packet<?> p;
        while ((p = outgoing.poll()) != null) batch.add(p);
        if (receiver != null) batch.forEach(receiver);
    }

    /**
     * True once a receiver is set, not when a channel is open as in the real class.
     */
    public boolean m_129536_() { return receiver != null; }
}
