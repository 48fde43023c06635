// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.ClientPacketListener, what the client does with the server's packets.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundContainerClosePacket;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerSyncPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.ChannelPayload;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.RegistryManager;

public class ClientPacketListener {
    private final Minecraft minecraft;
    private final Connection fromServer;
    private final Connection toServer;
    private final GameProfile profile;

    public ClientPacketListener(Minecraft minecraft, Connection fromServer, Connection toServer, GameProfile profile) {
        this.minecraft = minecraft;
        this.fromServer = fromServer;
        this.toServer = toServer;
        this.profile = profile;
        fromServer.setReceiver(this::handle);
    }

    public void m_104955_(Packet<?> packet) { toServer.m_129512_(packet); }

    public Connection m_104910_() { return toServer; }

    public void tick() { fromServer.flush(); }

    public void handle(Packet<?> packet) {
        if (packet instanceof ChannelPayload payload) NetworkRegistry.find(payload.channel()).receive(payload, null);
        else if (packet instanceof ClientboundRespawnPacket respawn) {
            var stem = RegistryManager.get(Registries.f_256862_).m_7745_(respawn.dimension().m_135782_());
            ClientLevel level = new ClientLevel(respawn.dimension(), stem != null ? stem.m_204521_().m_203334_() : DimensionType.OVERWORLD);
            boolean firstJoin = minecraft.f_91074_ == null;
            if (firstJoin) minecraft.f_91074_ = new LocalPlayer(minecraft, level, profile);
            else minecraft.f_91073_.removeEntity(minecraft.f_91074_);
            minecraft.f_91073_ = level;
            minecraft.f_91074_.m_284535_(level);
            level.m_7967_(minecraft.f_91074_);
            if (firstJoin) MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(minecraft.f_91074_));
        } else if (packet instanceof ClientboundPlayerSyncPacket sync && minecraft.f_91074_ != null) {
            minecraft.f_91074_.m_20258_(sync.data());
        } else if (packet instanceof ClientboundSystemChatPacket chat) {
            minecraft.f_91065_.showMessage(chat.content(), chat.overlay());
        } else if (packet instanceof ClientboundOpenScreenPacket open) {
            MenuScreens.m_96201_(open.type(), minecraft, open.containerId(), open.title(), new FriendlyByteBuf(Unpooled.wrappedBuffer(open.extraData())));
        } else if (packet instanceof ClientboundContainerClosePacket) {
            minecraft.f_91074_.f_36096_ = minecraft.f_91074_.f_36095_;
            minecraft.m_91152_(null);
        } else if (packet instanceof ClientboundPlayerAbilitiesPacket abilities && minecraft.f_91074_ != null) {
            abilities.apply(minecraft.f_91074_.m_150110_());
        } else if (packet instanceof ClientboundLevelParticlesPacket particles && minecraft.f_91073_ != null) {
            // Every particle starts at the packet's exact point with the spread values as its
            // velocity; the game uses the speed times the spread only when the count is 0, and
            // otherwise scatters each particle by a Gaussian over the spread with a random
            // velocity scaled by the speed.
            for (int i = 0; i < Math.max(1, particles.count()); i++)
                minecraft.f_91061_.m_107370_(particles.particle(), particles.x(), particles.y(), particles.z(), particles.xDist(), particles.yDist(), particles.zDist());
        } else if (packet instanceof ClientboundBlockEntityDataPacket data && minecraft.f_91073_ != null) {
            // The block entity is found by position alone; the game also requires its type to
            // match the packet's.
            var be = minecraft.f_91073_.m_7702_(data.m_131703_());
            if (be != null) be.onDataPacket(this, data);
        }
    }
}
