/*
 * Turns a block position into a small integer from seeded 2D simplex noise, coarse enough that
 * nearby blocks share a value.
 */
package xox.labvorty.ssm_reborn.data;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public class SSMRebornNoise {
    private static final double SCALE = 32.0;

    public static int getNoiseValue(BlockPos pos, long seed, int maxNoiseValue) {
        SimplexNoise simplexNoise = new SimplexNoise(RandomSource.m_216335_(seed));
        // Dividing by SCALE and rounding groups blocks into 32-wide cells: x = 47 gives 1.47,
        // which rounds to 1, while x = 48 gives 1.5, which rounds to 2.
        int posX = (int) Math.round(pos.m_123341_() / SCALE);
        int posZ = (int) Math.round(pos.m_123343_() / SCALE);

        double rawData = (simplexNoise.m_75464_(posX, posZ) + 1) / 2;
        int result;

        // With maxNoiseValue 5, rawData 0.6 gives 3 and rawData 0.1 gives 0, which is raised to 1
        // below; a zero maximum always returns 0.
        if (maxNoiseValue > 0) {
            result = (int) (rawData * maxNoiseValue);
        } else {
            result = (int) (rawData * 1.0);
        }

        if (result == 0 && maxNoiseValue > 0) {
            result = 1;
        }

        if (maxNoiseValue == 0) {
            result = 0;
        }

        return result;
    }
}
