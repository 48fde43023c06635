// Stand-in for Forge 47: net.minecraftforge.network.PacketDistributor, who a server message goes to.
package net.minecraftforge.network;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((d, player) -> p -> player.get().f_8906_.m_9829_(p), NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((d, v) -> p -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().forEach(pl -> pl.f_8906_.m_9829_(p)), NetworkDirection.PLAY_TO_CLIENT);
    /**
     * Throws when a packet is sent; Forge's SERVER target sends it over the client's connection to
     * the server.
     */
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>((d, v) -> p -> {
        throw new UnsupportedOperationException("Use SimpleChannel.sendToServer");
    }, NetworkDirection.PLAY_TO_SERVER);

    private final BiFunction<PacketDistributor<T>, Supplier<T>, Consumer<Packet<?>>> functor;
    private final NetworkDirection direction;

    public PacketDistributor(BiFunction<PacketDistributor<T>, Supplier<T>, Consumer<Packet<?>>> functor, NetworkDirection direction) {
        this.functor = functor;
        this.direction = direction;
    }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(functor.apply(this, input), this); }

    public PacketTarget noArg() { return new PacketTarget(functor.apply(this, () -> null), this); }

    public static class PacketTarget {
        private final Consumer<Packet<?>> packetConsumer;
        private final PacketDistributor<?> distributor;

        public PacketTarget(Consumer<Packet<?>> packetConsumer, PacketDistributor<?> distributor) {
            this.packetConsumer = packetConsumer;
            this.distributor = distributor;
        }

        public void send(Packet<?> packet) { packetConsumer.accept(packet); }

        public NetworkDirection getDirection() { return distributor.direction; }
    }
}
