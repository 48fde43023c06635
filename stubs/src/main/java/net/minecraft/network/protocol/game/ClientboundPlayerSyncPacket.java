// Stand-in for the vanilla packets that keep the client's player in step (position, health, inventory, effects), sent once a tick.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerSyncPacket(CompoundTag data) implements Packet<Object> {
}
