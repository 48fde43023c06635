// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundContainerButtonClickPacket(int containerId, int buttonId) implements Packet<Object> {
}
