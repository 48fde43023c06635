// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundRespawnPacket, the client's player moves to another level.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record ClientboundRespawnPacket(ResourceKey<Level> dimension) implements Packet<Object> {
}
