// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundChatPacket (a chat line) and commands typed with a slash.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundChatPacket(String message, boolean command) implements Packet<Object> {
}
