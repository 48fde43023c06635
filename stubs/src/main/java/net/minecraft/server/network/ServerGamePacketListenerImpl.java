// Stand-in for Minecraft 1.20.1: net.minecraft.server.network.ServerGamePacketListenerImpl, a player's connection on the server.
package net.minecraft.server.network;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.network.protocol.game.ServerboundContainerClosePacket;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.network.ChannelPayload;
import net.minecraftforge.network.NetworkRegistry;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_;
    public ServerPlayer f_9743_;
    private final MinecraftServer server;
    private final int commandPermission;

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player, int commandPermission) {
        this.server = server;
        this.f_9742_ = connection;
        this.f_9743_ = player;
        this.commandPermission = commandPermission;
    }

    public void m_9829_(Packet<?> packet) { f_9742_.m_129512_(packet); }

    public void send(Packet<?> packet) { m_9829_(packet); }

    /**
     * Only the server's copy of the player moves in this stub, unlike Minecraft, which also sends
     * the client a position packet and waits for it to confirm.
     */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) { f_9743_.m_7678_(x, y, z, yRot, xRot); }

    /** What the server does with a packet from this player's client. */
    public void handle(Packet<?> packet) {
        if (packet instanceof ChannelPayload payload) NetworkRegistry.find(payload.channel()).receive(payload, f_9743_);
        else if (packet instanceof ServerboundContainerClosePacket close) {
            if (f_9743_.f_36096_.f_38840_ == close.containerId()) f_9743_.closeContainerQuietly();
        } else if (packet instanceof ServerboundContainerButtonClickPacket click) {
            if (f_9743_.f_36096_.f_38840_ == click.containerId() && f_9743_.f_36096_.m_6875_(f_9743_)) {
                f_9743_.f_36096_.m_6366_(f_9743_, click.buttonId());
                f_9743_.f_36096_.m_38946_();
            }
        } else if (packet instanceof ServerboundContainerClickPacket click) {
            if (f_9743_.f_36096_.f_38840_ == click.containerId() && f_9743_.f_36096_.m_6875_(f_9743_)) {
                f_9743_.f_36096_.m_150399_(click.slotNum(), click.buttonNum(), click.clickType(), f_9743_);
                f_9743_.f_36096_.m_38946_();
            }
        } else if (packet instanceof ServerboundUseItemPacket use) {
            f_9743_.f_8941_.m_6261_(f_9743_, f_9743_.m_9236_(), f_9743_.m_21120_(use.hand()), use.hand());
        } else if (packet instanceof ServerboundUseItemOnPacket useOn) {
            f_9743_.f_8941_.m_7179_(f_9743_, f_9743_.m_9236_(), f_9743_.m_21120_(useOn.hand()), useOn.hand(), useOn.hit());
        } else if (packet instanceof net.minecraft.network.protocol.game.ServerboundInteractPacket interact) {
            // The target is used at any distance in this stub, unlike Minecraft, which refuses an
            // interaction with an entity beyond reach.
            net.minecraft.world.entity.Entity target = f_9743_.m_9236_().m_6815_(interact.entityId());
            if (target != null) f_9743_.m_36157_(target, interact.hand());
        } else if (packet instanceof ServerboundChatPacket chat) {
            if (chat.command()) server.m_129892_().m_230957_(CommandSourceStack.ofPlayer(f_9743_, commandPermission), chat.message());
            else {
                Component message = Component.m_237110_("chat.type.text", f_9743_.m_5446_(), chat.message());
                ServerChatEvent event = new ServerChatEvent(f_9743_, chat.message(), message);
                if (!MinecraftForge.EVENT_BUS.post(event)) server.m_6846_().m_240416_(event.getMessage(), false);
            }
        }
    }
}
