/*
 * Sends two ints, a type and a value named pressedms, so the server can act for the sending
 * player. buffer writes the two ints, and the byte-buffer constructor reads them back in the same
 * order. handler queues pressAction on the game thread with the sender. pressAction opens the
 * cards menu at the player's own position when type is 0. registerMessage registers the methods
 * with SSMRebornMod during common setup.
 */
package xox.labvorty.ssm_reborn.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm_reborn.gui.menu.MagicCardsMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicCardsPacket {
    /**
     * Both are ints, so an encoded message is 8 bytes.
     */
    int type, pressedms;

    public MagicCardsPacket(int type, int pressedms)  {
        this.type = type;
        this.pressedms = pressedms;
    }

    public MagicCardsPacket(FriendlyByteBuf friendlyByteBuf)  {
        this.type = friendlyByteBuf.readInt();
        this.pressedms = friendlyByteBuf.readInt();
    }

    public static void buffer(MagicCardsPacket packet, FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(packet.type);
        friendlyByteBuf.writeInt(packet.pressedms);
    }

    /**
     * The sender from the context is passed straight to pressAction inside the queued task, and
     * the packet is marked handled once the task is queued.
     */
    public static void handler(MagicCardsPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
        context.setPacketHandled(true);
    }

    public static void pressAction(Player player, int type, int pressedms) {
        // The position is read from the player, not carried in the packet.
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        // Only type 0 does anything; any other value is ignored.
        if (type == 0) {
            BlockPos blockPos = BlockPos.m_274561_(x, y, z);
            // The screen is opened only for a ServerPlayer, as openScreen requires.
            if (player instanceof ServerPlayer serverPlayer) {
                NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Magic Cards");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // The menu's extra data is a fresh buffer holding the result of
                        // m_130064_(blockPos), the same position given to openScreen.
                        return new MagicCardsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(blockPos));
                    }
                }, blockPos);
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        SSMRebornMod.addNetworkMessage(MagicCardsPacket.class, MagicCardsPacket::buffer, MagicCardsPacket::new, MagicCardsPacket::handler);
    }
}
