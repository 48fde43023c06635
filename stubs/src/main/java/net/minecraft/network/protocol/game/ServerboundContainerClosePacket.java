// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundContainerClosePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundContainerClosePacket(int containerId) implements Packet<Object> {
}
