// Stand-in for Forge 47's custom payload packets: one channel message on its way between the integrated server and its client.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public record ChannelPayload(ResourceLocation channel, byte[] data, NetworkDirection direction) implements Packet<Object> {
}
