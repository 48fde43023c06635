/*
 * Carries a block position and a page number to the server, which then opens one of two menus for
 * the sending player at that position. buffer writes the fields and the byte-buffer constructor
 * reads them back, so both must keep the order x, y, z, id. handler moves the work onto the game
 * thread, and sHandler builds a MenuProvider whose menu depends on the id. registerMessage hands
 * these methods to SSMRebornMod during common setup.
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
import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintMainMenu;
import xox.labvorty.ssm_reborn.gui.menu.GuidingSkintSpellsMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GuidingSkintMainPacket {
    private final double x;
    private final double y;
    private final double z;
    private final int id;

    /**
     * Decodes in the same order buffer writes: three doubles then one int, 28 bytes in all.
     */
    public GuidingSkintMainPacket(FriendlyByteBuf buffer) {
        this.x = buffer.readDouble();
        this.y = buffer.readDouble();
        this.z = buffer.readDouble();
        this.id = buffer.readInt();
    }

    public GuidingSkintMainPacket(double x, double y, double z, int id) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.id = id;
    }

    public static void buffer(GuidingSkintMainPacket packet, FriendlyByteBuf buffer) {
        buffer.writeDouble(packet.x);
        buffer.writeDouble(packet.y);
        buffer.writeDouble(packet.z);
        buffer.writeInt(packet.id);
    }

    /**
     * The work is queued rather than run inline, and the packet is marked handled right after
     * queueing. sHandler is called only when the packet was received on the server, where
     * getSender gives the player who sent it.
     */
    public static void handler(GuidingSkintMainPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            Player player = context.getSender();
            double x = packet.x;
            double y = packet.y;
            double z = packet.z;
            int id = packet.id;
            if (context.getDirection().getReceptionSide().isServer()) {
                sHandler(player, x, y, z, id);
            }
        });
        context.setPacketHandled(true);
    }

    public static void sHandler(Player player, double x, double y, double z, int mainid) {
        player.m_9236_();
        // Casting truncates toward zero, so x = -3.7 becomes -3 and 5.9 becomes 5.
        BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
        if (player instanceof ServerPlayer sPlayer) {
            // Any exception while opening the screen is printed and swallowed, and the player gets
            // no menu.
            try {
                NetworkHooks.openScreen(sPlayer, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Guiding Skint Main");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player plr) {
                        // id 1 opens the spells page, anything else the main page
                        if (mainid == 1) {
                            // Each menu gets a fresh buffer holding the result of m_130064_(pos)
                            // as its extra data, matching the pos also passed to openScreen.
                            return new GuidingSkintSpellsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                        }
                        return new GuidingSkintMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
                    }
                }, pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        SSMRebornMod.addNetworkMessage(GuidingSkintMainPacket.class, GuidingSkintMainPacket::buffer, GuidingSkintMainPacket::new, GuidingSkintMainPacket::handler);
    }
}
