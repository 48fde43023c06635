// Stand-in for Minecraft 1.20.1 with Forge 47's hooks: net.minecraft.server.level.ServerLevel, a level of the integrated server.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final List<Long> forcedChunks = new ArrayList<>();
    private final File blocksFile;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, File dataFolder) {
        super(dimension, type, false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataFolder);
        // All blocks are kept in one blocks.dat beside the data folder and read here at
        // construction, unlike the game's region files, which are loaded chunk by chunk.
        this.blocksFile = new File(dataFolder.getParentFile(), "blocks.dat");
        if (blocksFile.isFile()) {
            try {
                loadBlocks(net.minecraft.nbt.NbtIo.m_128937_(blocksFile).m_128437_("Blocks", 10));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    @Override
    public RegistryAccess m_9598_() { return server.m_206579_(); }

    @Override
    public ServerLevel m_6018_() { return this; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public ServerChunkCache m_7726_() { return chunkSource; }

    @Override
    public long m_7328_() { return server.seed(); }

    public StructureTemplateManager m_215082_() { return server.m_236738_(); }

    /**
     * Forced chunks live only in this list, so they are not saved and load no chunks, where the
     * game keeps them in saved data and adds chunk tickets.
     */
    public boolean m_8602_(int x, int z, boolean forced) {
        long key = ((long) x << 32) | (z & 0xFFFFFFFFL);
        return forced ? !forcedChunks.contains(key) && forcedChunks.add(key) : forcedChunks.remove(key);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof ServerPlayer p) players.add(p);
        return players;
    }

    @Nullable
    public Entity m_8791_(UUID id) {
        for (Entity e : entities()) if (e.m_20148_().equals(id)) return e;
        return null;
    }

    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        ClientboundLevelParticlesPacket packet = new ClientboundLevelParticlesPacket(options, x, y, z, (float) dx, (float) dy, (float) dz, (float) speed, count);
        int sent = 0;
        for (ServerPlayer p : m_6907_()) {
            // Sends to every connected player in the level at any distance; the game skips players
            // more than 32 blocks away unless forced.
            if (p.f_8906_ == null) continue;
            p.f_8906_.m_9829_(packet);
            sent++;
        }
        return sent;
    }

    /** One server tick of this level, with Forge's level tick events around it. */
    public void m_8793_(BooleanSupplier hasTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        tickLevel();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    /** Saves the level's saved data and its blocks (to blocks.dat beside the data folder). */
    public void save() {
        dataStorage.m_78151_();
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        tag.m_128365_("Blocks", saveBlocks());
        try {
            blocksFile.getParentFile().mkdirs();
            net.minecraft.nbt.NbtIo.m_128944_(tag, blocksFile);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
