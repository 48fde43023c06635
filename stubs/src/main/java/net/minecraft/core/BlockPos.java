// Stand-in for Minecraft 1.20.1: net.minecraft.core.BlockPos, a block position.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(Vec3i v) { this(v.m_123341_(), v.m_123342_(), v.m_123343_()); }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    public static BlockPos m_274446_(Vec3 v) { return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_); }

    public long m_121878_() {
        return ((long) m_123341_() & 0x3FFFFFFL) << 38 | ((long) m_123343_() & 0x3FFFFFFL) << 12 | ((long) m_123342_() & 0xFFFL);
    }

    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_121955_(Vec3i v) { return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_()); }

    public BlockPos m_121996_(Vec3i v) { return m_7918_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_()); }

    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }

    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }

    public BlockPos m_122012_() { return m_7918_(0, 0, -1); }

    public BlockPos m_122019_() { return m_7918_(0, 0, 1); }

    public BlockPos m_122024_() { return m_7918_(-1, 0, 0); }

    public BlockPos m_122029_() { return m_7918_(1, 0, 0); }

    public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }

    public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n); }

    public BlockPos m_7949_() { return this; }

    /** Every block position the box touches. */
    public static Iterable<BlockPos> m_121976_(net.minecraft.world.phys.AABB box) {
        // Builds every position up front, each its own BlockPos; the game's betweenClosed lazily
        // yields one reused mutable position, so kept ones need immutable().
        java.util.List<BlockPos> out = new java.util.ArrayList<>();
        int x1 = Mth.m_14107_(box.f_82288_), y1 = Mth.m_14107_(box.f_82289_), z1 = Mth.m_14107_(box.f_82290_);
        int x2 = Mth.m_14107_(box.f_82291_), y2 = Mth.m_14107_(box.f_82292_), z2 = Mth.m_14107_(box.f_82293_);
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) out.add(new BlockPos(x, y, z));
        return out;
    }

    public Vec3 m_252807_() { return Vec3.m_82512_(this); }
}
