// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundContainerClosePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundContainerClosePacket(int containerId) implements Packet<Object> {
}
