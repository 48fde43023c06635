// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ServerboundUseItemOnPacket, a right click on a block.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;

public record ServerboundUseItemOnPacket(InteractionHand hand, BlockHitResult hit) implements Packet<Object> {
}
