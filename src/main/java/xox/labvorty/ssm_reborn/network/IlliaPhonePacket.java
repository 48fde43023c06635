/*
 * Carries a block position to the server, which opens the phone menu for the sending player there.
 * buffer writes three doubles, and the byte-buffer constructor reads them back in the same order.
 * handler queues the work onto the game thread and calls sHandler only on the server side.
 * sHandler opens a screen whose menu receives the position. registerMessage registers these
 * methods with SSMRebornMod during common setup.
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
import xox.labvorty.ssm_reborn.gui.menu.IlliaPhoneMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IlliaPhonePacket {
    private final double x;
    private final double y;
    private final double z;

    /**
     * Reads 24 bytes, x, y and z as doubles, in the order buffer writes them.
     */
    public IlliaPhonePacket(FriendlyByteBuf buffer) {
        this.x = buffer.readDouble();
        this.y = buffer.readDouble();
        this.z = buffer.readDouble();
    }

    public IlliaPhonePacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void buffer(IlliaPhonePacket packet, FriendlyByteBuf buffer) {
        buffer.writeDouble(packet.x);
        buffer.writeDouble(packet.y);
        buffer.writeDouble(packet.z);
    }

    public static void handler(IlliaPhonePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Runs later on the game thread; the packet is marked handled as soon as the work is
        // queued.
        context.enqueueWork(() -> {
            Player player = context.getSender();
            double x = packet.x;
            double y = packet.y;
            double z = packet.z;
            if (context.getDirection().getReceptionSide().isServer()) {
                sHandler(player, x, y, z);
            }
        });
        context.setPacketHandled(true);
    }

    public static void sHandler(Player player, double x, double y, double z) {
        player.m_9236_();
        // Each coordinate is truncated toward zero, so (10.9, 64.2, -0.5) becomes (10, 64, 0).
        BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
        // openScreen takes a ServerPlayer, so for any other Player nothing is opened.
        if (player instanceof ServerPlayer sPlayer) {
            try {
                NetworkHooks.openScreen(sPlayer, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Illia Phone Screen");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player plr) {
                        // The menu gets a new buffer holding the result of m_130064_(pos) as its
                        // extra data, the same pos handed to openScreen.
                        return new IlliaPhoneMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                    }
                }, pos);
            } catch (Exception e) {
                // Failures are printed rather than rethrown, so an error while opening does not
                // escape the queued task.
                e.printStackTrace();
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        SSMRebornMod.addNetworkMessage(IlliaPhonePacket.class, IlliaPhonePacket::buffer, IlliaPhonePacket::new, IlliaPhonePacket::handler);
    }
}
