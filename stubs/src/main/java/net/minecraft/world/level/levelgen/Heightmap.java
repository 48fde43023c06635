// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.Heightmap.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

        public boolean isOpaque(BlockState state) {
            // Ocean-floor types count fluids, and the no-leaves type counts leaves, unlike
            // Minecraft.
            return this == WORLD_SURFACE || this == WORLD_SURFACE_WG ? !state.m_60795_() : state.m_280296_() || !state.m_60819_().m_76178_();
        }
    }
}
