// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundInteractPacket, a right click on an entity (by its id) with a hand.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;

public record ServerboundInteractPacket(int entityId, InteractionHand hand, boolean usingSecondaryAction) implements Packet<Object> {
}
