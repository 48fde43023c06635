// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /** The y above the highest block at x, z (the level's floor when the column is empty). */
    default int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            BlockPos p = new BlockPos(x, y, z);
            if (type.isOpaque(m_8055_(p))) return y + 1;
        }
        return m_141937_();
    }

    default Holder<Biome> m_204166_(BlockPos pos) { return Holder.m_205709_(Biome.PLAINS); }

    boolean m_5776_();

    // hasChunkAt: every chunk of the stand-in level is loaded.
    default boolean m_46805_(BlockPos pos) { return true; }
}
