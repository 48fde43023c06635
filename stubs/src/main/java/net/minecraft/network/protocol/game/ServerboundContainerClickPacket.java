// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundContainerClickPacket (a slot click, without the client's predicted slot changes).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.inventory.ClickType;

public record ServerboundContainerClickPacket(int containerId, int slotNum, int buttonNum, ClickType clickType) implements Packet<Object> {
}
