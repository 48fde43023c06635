// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.BlockGetter, reading blocks, and rays through them.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    FluidState m_6425_(BlockPos pos);

    @Nullable
    BlockEntity m_7702_(BlockPos pos);

    /**
     * This stub gives fixed defaults of -64 and 384, where Minecraft takes the floor and height
     * from each level.
     */
    default int m_141937_() { return -64; }

    default int m_141928_() { return 384; }

    default int m_151558_() { return m_141937_() + m_141928_(); }

    /** The first block or fluid the ray hits, walking it in small steps. */
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        Vec3 delta = to.m_82546_(from);
        // The ray is sampled every 0.05 blocks, so a shape thinner than a step can be passed over,
        // unlike Minecraft, which visits each block the ray crosses exactly.
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.05));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274446_(p);
            BlockState state = m_8055_(pos);
            boolean hit = context.fluidCounts(m_6425_(pos));
            if (!hit) {
                VoxelShape shape = context.m_45694_(state, this, pos);
                for (AABB box : shape.m_83299_())
                    if (box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82400_(1.0E-7).m_82390_(p)) hit = true;
            }
            if (hit) return new BlockHitResult(p, face(p, pos, delta), pos, false);
        }
        Vec3 d = delta.m_82541_();
        return BlockHitResult.m_82426_(to, Direction.m_122364_(Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_))), BlockPos.m_274446_(to));
    }

    private static Direction face(Vec3 p, BlockPos pos, Vec3 delta) {
        double fx = p.f_82479_ - pos.m_123341_(), fy = p.f_82480_ - pos.m_123342_(), fz = p.f_82481_ - pos.m_123343_();
        double[] dist = { fy, 1 - fy, fz, 1 - fz, fx, 1 - fx };
        Direction[] dirs = { Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST };
        int best = 0;
        for (int i = 1; i < 6; i++) if (dist[i] < dist[best]) best = i;
        return dirs[best];
    }
}
