// Stand-in for Minecraft 1.20.1: net.minecraft.util.CubicSampler, a smoothed sample of a per-block colour field.
package net.minecraft.util;

import net.minecraft.world.phys.Vec3;

public class CubicSampler {
    private static final double[] WEIGHTS = {0, 1, 4, 6, 4, 1};

    // Weighted mean of the fetched values in the 6x6x6 block cube around the position
    public static Vec3 m_130038_(Vec3 pos, Vec3Fetcher fetcher) {
        int bx = Mth.m_14107_(pos.f_82479_), by = Mth.m_14107_(pos.f_82480_), bz = Mth.m_14107_(pos.f_82481_);
        double x = 0, y = 0, z = 0, total = 0;
        for (int i = 0; i < 6; i++) for (int j = 0; j < 6; j++) for (int k = 0; k < 6; k++) {
            double w = WEIGHTS[i] * WEIGHTS[j] * WEIGHTS[k];
            if (w == 0) continue;
            Vec3 v = fetcher.m_130039_(bx + i - 2, by + j - 2, bz + k - 2);
            x += v.f_82479_ * w; y += v.f_82480_ * w; z += v.f_82481_ * w;
            total += w;
        }
        return new Vec3(x / total, y / total, z / total);
    }

    @FunctionalInterface
    public interface Vec3Fetcher {
        Vec3 m_130039_(int x, int y, int z);
    }
}
