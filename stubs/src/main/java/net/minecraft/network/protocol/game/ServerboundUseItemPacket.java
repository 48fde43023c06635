// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundUseItemPacket, a right click with the item in a hand.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;

public record ServerboundUseItemPacket(InteractionHand hand) implements Packet<Object> {
}
