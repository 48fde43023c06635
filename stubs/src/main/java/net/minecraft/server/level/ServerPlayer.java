// Stand-in for Minecraft 1.20.1 with Forge 47's hooks: net.minecraft.server.level.ServerPlayer, a player on the integrated server.
package net.minecraft.server.level;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer f_8924_;
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl f_8906_;
    public ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode f_8941_;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    @Nullable private BlockPos respawnPosition;
    private int containerCounter;
    private boolean wonGame;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0, profile);
        this.f_8924_ = server;
        this.server = server;
        this.f_8941_ = new ServerPlayerGameMode(this);
    }

    public void setConnection(ServerGamePacketListenerImpl connection) {
        this.f_8906_ = connection;
        this.connection = connection;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    @Override
    public boolean m_7500_() { return f_8941_.m_9290_() == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return f_8941_.m_9290_() == GameType.SPECTATOR; }

    /**
     * This stub changes the mode and abilities but sends the client no game-mode change, unlike
     * Minecraft, which tells the client of the new mode.
     */
    public boolean m_143403_(GameType type) {
        if (!f_8941_.m_143473_(type)) return false;
        m_150110_().f_35937_ = type == GameType.CREATIVE;
        m_150110_().f_35936_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        m_150110_().f_35934_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        return true;
    }

    public PlayerAdvancements getAdvancements() { return server.getPlayerAdvancements(this); }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        if (f_8906_ != null) f_8906_.m_9829_(new ClientboundSystemChatPacket(message, actionBar));
    }

    @Override
    public void m_213846_(Component message) { m_5661_(message, false); }

    @Nullable
    public BlockPos m_8961_() { return respawnPosition; }

    public ResourceKey<Level> m_8963_() { return respawnDimension; }

    /**
     * Only the dimension and position are stored in this stub; the angle and the forced and
     * sendMessage arguments are ignored, unlike Minecraft, which keeps the angle and forced flag
     * and can send the set-spawn message.
     */
    public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    /** Teleport as the game does: within the level it only moves; to another level it fires the travel event, moves the player over and tells the client. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level == m_9236_()) {
            f_8906_.m_9774_(x, y, z, yRot, xRot);
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityTravelToDimensionEvent(this, level.m_46472_()))) return;
        ServerLevel old = m_284548_();
        old.removeEntity(this);
        m_284535_(level);
        m_7678_(x, y, z, yRot, xRot);
        level.m_7967_(this);
        f_8906_.m_9774_(x, y, z, yRot, xRot);
        f_8906_.m_9829_(new ClientboundRespawnPacket(level.m_46472_()));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, old.m_46472_(), level.m_46472_()));
    }

    @Override
    @Nullable
    public Entity changeDimension(ServerLevel destination, double x, double y, double z) {
        m_8999_(destination, x, y, z, m_146908_(), m_146909_());
        return m_9236_() == destination ? this : null;
    }

    public void m_9217_() { containerCounter = containerCounter % 100 + 1; }

    /** Opens a menu on the server and tells the client to open its screen, with the extra data written by the caller. */
    public void openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (f_36096_ != f_36095_) m_6915_();
        m_9217_();
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.unwrap().readBytes(bytes);
        f_36096_ = menu;
        f_8906_.m_9829_(new ClientboundOpenScreenPacket(containerCounter, menu.m_6772_(), provider.m_5446_(), bytes));
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Open(this, menu));
    }

    public java.util.OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return java.util.OptionalInt.empty();
        openMenu(provider, buf -> {});
        return java.util.OptionalInt.of(containerCounter);
    }

    @Override
    public void m_6915_() {
        if (f_36096_ != f_36095_ && f_8906_ != null) f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundContainerClosePacket(f_36096_.f_38840_));
        closeContainerQuietly();
    }

    /** Closes the menu without telling the client (the client closed it). */
    public void closeContainerQuietly() {
        if (f_36096_ != f_36095_) {
            f_36096_.m_6877_(this);
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerContainerEvent.Close(this, f_36096_));
        }
        f_36096_ = f_36095_;
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // The respawn is queued as soon as the player dies in this stub, unlike Minecraft, which
        // waits for the client to ask to respawn.
        if (f_20890_) server.m_6846_().scheduleRespawn(this);
    }

    /** Copies what survives a respawn from the old player, then fires Forge's clone event. */
    public void m_9015_(ServerPlayer old, boolean keepEverything) {
        // On a death, when keepEverything is false, the inventory is never carried over in this
        // stub, unlike Minecraft, which also keeps inventory and experience when the keepInventory
        // game rule is on.
        if (keepEverything) {
            m_150109_().m_36035_(old.m_150109_().m_36026_(new net.minecraft.nbt.ListTag()));
            m_21153_(old.m_21223_());
        }
        respawnDimension = old.respawnDimension;
        respawnPosition = old.respawnPosition;
        getPersistentData().m_128391_(old.getPersistentData());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
    }

    public boolean wonGame() { return wonGame; }
}
