// Stand-in for Minecraft 1.20.1 with Forge 47's extra data: net.minecraft.network.protocol.game.ClientboundOpenScreenPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.inventory.MenuType;

public record ClientboundOpenScreenPacket(int containerId, MenuType<?> type, Component title, byte[] extraData) implements Packet<Object> {
}
