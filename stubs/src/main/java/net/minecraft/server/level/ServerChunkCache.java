// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerChunkCache (chunks are not modelled; a chunk is always there).
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
    private final ServerLevel level;

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    public LevelChunk m_62227_(int x, int z, boolean load) { return new LevelChunk(level, new ChunkPos(x, z)); }

    public ServerLevel m_7653_() { return level; }
}
