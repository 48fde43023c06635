// Stand-in for Minecraft 1.20.1 with Forge 47's hooks: net.minecraft.server.players.PlayerList, logging in, respawning and saving players.
package net.minecraft.server.players;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerSyncPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final List<ServerPlayer> pendingRespawns = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> m_11314_() { return players; }

    @Nullable
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer p : players) if (p.m_20148_().equals(id)) return p;
        return null;
    }

    @Nullable
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer p : players) if (p.m_36316_().getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    public void m_240416_(Component message, boolean overlay) {
        for (ServerPlayer p : players) p.m_5661_(message, overlay);
    }

    private File playerFile(UUID id) { return server.m_129843_(LevelResource.f_78176_).resolve(id + ".dat").toFile(); }

    /** Logs a player in over the given connection: loads their saved data, puts them in their level, then fires the login event. */
    public ServerPlayer placeNewPlayer(Connection connection, GameProfile profile) {
        ServerLevel level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(server, level, profile);
        File saved = playerFile(profile.getId());
        if (saved.exists()) {
            try {
                CompoundTag tag = NbtIo.m_128937_(saved);
                ServerLevel dim = server.m_129880_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new net.minecraft.resources.ResourceLocation(tag.m_128461_("Dimension"))));
                if (dim != null) level = dim;
                player.m_284535_(level);
                player.m_20258_(tag);
            } catch (IOException e) {
                // A player file that can't be read throws in this stub, unlike Minecraft, which
                // logs the failure and goes on.
                throw new IllegalStateException("Cannot read player data " + saved, e);
            }
        } else {
            player.m_7678_(0.5, level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5, 0, 0);
        }
        // Every player gets command permission level 4 in this stub, unlike Minecraft, which takes
        // the level from the operator list.
        player.setConnection(new ServerGamePacketListenerImpl(server, connection, player, 4));
        players.add(player);
        connection.m_129512_(new ClientboundRespawnPacket(level.m_46472_()));
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void remove(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        save(player);
        player.m_284548_().removeEntity(player);
        players.remove(player);
    }

    public void scheduleRespawn(ServerPlayer player) {
        if (!pendingRespawns.contains(player)) pendingRespawns.add(player);
    }

    /** Makes the new player that replaces a dead one (or one leaving the End), as the game does when the client asks to respawn. */
    public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
        players.remove(old);
        old.m_284548_().removeEntity(old);
        old.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        ServerLevel level = server.m_129880_(old.m_8963_());
        if (level == null) level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(server, level, old.m_36316_());
        player.setConnection(old.f_8906_);
        old.f_8906_.f_9743_ = player;
        player.m_9015_(old, keepEverything);
        BlockPos spawn = old.m_8961_();
        // The stored spawn point is used without checking that a bed or anchor is still there,
        // unlike Minecraft, which falls back to the world spawn when it is gone.
        if (spawn != null) player.m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0, 0);
        else player.m_7678_(0.5, level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5, 0, 0);
        players.add(player);
        player.f_8906_.m_9829_(new ClientboundRespawnPacket(level.m_46472_()));
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
        return player;
    }

    /** After each server tick: respawns the dead and keeps each client's player in step. */
    public void tick() {
        for (ServerPlayer p : new ArrayList<>(pendingRespawns)) m_11236_(p, false);
        pendingRespawns.clear();
        for (ServerPlayer p : players) {
            CompoundTag data = p.m_20240_(new CompoundTag());
            data.m_128473_("ForgeCaps");
            data.m_128359_("Dimension", p.m_9236_().m_46472_().m_135782_().toString());
            p.f_8906_.m_9829_(new ClientboundPlayerSyncPacket(data));
        }
    }

    public void save(ServerPlayer player) {
        CompoundTag tag = player.m_20240_(new CompoundTag());
        tag.m_128359_("Dimension", player.m_9236_().m_46472_().m_135782_().toString());
        File f = playerFile(player.m_20148_());
        try {
            f.getParentFile().mkdirs();
            NbtIo.m_128944_(tag, f);
        } catch (IOException e) {
            // A failed write throws in this stub, unlike Minecraft, which logs the failure and
            // carries on.
            throw new IllegalStateException("Cannot save player data " + f, e);
        }
    }

    public void saveAll() { players.forEach(this::save); }
}
