package xox.labvorty.ssm;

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

import xox.labvorty.ssm.world.inventory.PhoneIlliaUIMenu;
import xox.labvorty.ssm_reborn.SSMRebornMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IlliaPhonePacket {

    private final double x;
    private final double y;
    private final double z;

    public IlliaPhonePacket(FriendlyByteBuf buffer) {
        // Read data from the buffer
        this.x = buffer.readDouble();
        this.y = buffer.readDouble();
        this.z = buffer.readDouble();
    }

    public IlliaPhonePacket(double x, double y, double z) {
        // Create a new instance with the provided parameters
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void buffer(IlliaPhonePacket message, FriendlyByteBuf buffer) {
        // Encode the message data into the buffer
        buffer.writeDouble(message.x);
        buffer.writeDouble(message.y);
        buffer.writeDouble(message.z);
    }

    public static void handler(IlliaPhonePacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        // Handle the network event
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Access the sender (player) from the network event context
            Player player = context.getSender();
            double x = message.x;
            double y = message.y;
            double z = message.z;
            // Check the side the packet was received on
            if (context.getDirection().getReceptionSide().isServer())
                sHandler(player, x, y, z); // Handle the packet on the server side
        });
        context.setPacketHandled(true); // Mark the packet as handled
    }

    public static void sHandler(Player player, double x, double y, double z) {
        // Handle the packet on the server side
        player.m_9236_();
        BlockPos pos = new BlockPos((int) x, (int) y, (int) z);

        // Check if the player is a server player
        if (player instanceof ServerPlayer sPlayer) {
            try {
                // Open the custom PhoneIlliaUIMenu for the player
                NetworkHooks.openScreen(sPlayer, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        // Display the menu title as "PhoneIlliaUI"
                        return Component.m_237113_("PhoneIlliaUI");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // Create a new instance of the PhoneIlliaUIMenu with the specified parameters
                        return new PhoneIlliaUIMenu(id, inventory,
                                new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                    }
                }, pos);
            } catch (Exception e) {
                // Failures to open the screen are ignored
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Register the IlliaPhonePacket message with the specified encoding, decoding, and handling methods
        SSMRebornMod.addNetworkMessage(
                IlliaPhonePacket.class,
                IlliaPhonePacket::buffer,
                IlliaPhonePacket::new,
                IlliaPhonePacket::handler
        );
    }
}
