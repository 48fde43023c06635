// Stand-in for Forge 47: net.minecraftforge.network.NetworkHooks, opening a menu with extra data for the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider) { player.openMenu(provider, buf -> {}); }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { player.openMenu(provider, buf -> buf.m_130064_(pos)); }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) { player.openMenu(provider, extraDataWriter); }

    /**
     * Returns an empty packet that carries nothing about the entity; Forge builds a spawn packet
     * with the entity's data.
     */
    public static Packet<?> getEntitySpawningPacket(Entity entity) { return new Packet<Object>() {}; }
}
