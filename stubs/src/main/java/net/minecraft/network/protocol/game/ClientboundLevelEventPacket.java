// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundLevelEventPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public record ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean global) implements Packet<Object> {
}
