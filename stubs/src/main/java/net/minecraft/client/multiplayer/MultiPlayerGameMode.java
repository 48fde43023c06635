// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.MultiPlayerGameMode, the client's side of a right click, which then asks the server to do the same.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    private final ClientPacketListener connection;

    public MultiPlayerGameMode(ClientPacketListener connection) { this.connection = connection; }

    /** Right click in the air: the held item's use runs on the client level, then the server uses it too. */
    public InteractionResult m_233721_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        InteractionResult result = InteractionResult.PASS;
        if (!player.m_36335_().m_41519_(stack.m_41720_())) {
            InteractionResultHolder<ItemStack> holder = stack.m_41682_(player.m_9236_(), player, hand);
            if (holder.m_19095_() != stack) player.m_21008_(hand, holder.m_19095_());
            result = holder.m_19089_();
        }
        connection.m_104955_(new ServerboundUseItemPacket(hand));
        return result;
    }

    /** Right click on an entity: the client level holds no copies of the server's entities here, so the interaction happens on the server. */
    public InteractionResult m_105226_(Player player, net.minecraft.world.entity.Entity target, InteractionHand hand) {
        connection.m_104955_(new net.minecraft.network.protocol.game.ServerboundInteractPacket(target.m_19879_(), hand, player.m_6144_()));
        return InteractionResult.PASS;
    }

    /** A click on a slot of the open menu: the server does the click (the stand-in's client does not predict it). */
    public void m_171799_(int containerId, int slotId, int mouseButton, net.minecraft.world.inventory.ClickType clickType, Player player) {
        connection.m_104955_(new net.minecraft.network.protocol.game.ServerboundContainerClickPacket(containerId, slotId, mouseButton, clickType));
    }

    /** Right click on a block: the client level holds no blocks here, so the use happens on the server. */
    public InteractionResult m_233732_(Player player, InteractionHand hand, BlockHitResult hit) {
        connection.m_104955_(new ServerboundUseItemOnPacket(hand, hit));
        return InteractionResult.SUCCESS;
    }
}
