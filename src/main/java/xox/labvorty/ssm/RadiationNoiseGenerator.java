/*
 * Derives radiation levels from 2D simplex noise over block X and Z, sampled once per 32-block
 * cell. A static noise seeded with 151515, which initializeNoise can replace, serves
 * getNoiseLevel, getRadLevel and getRadLevelMax. The two special variants instead build a fresh
 * noise on each call, from worldSeed or from a given seed.
 */
package xox.labvorty.ssm;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public class RadiationNoiseGenerator {
	/**
	 * Shared by every call; after initializeNoise swaps it, the same position can give a different
	 * level.
	 */
	private static SimplexNoise simplexNoise = new SimplexNoise(RandomSource.m_216335_(151515));

	private static final double SCALE = 32.0; // Adjust scale for larger noise distance

	public static long worldSeed = 151515;

	public static void initializeNoise(long seed) {
		worldSeed = seed;
		simplexNoise = new SimplexNoise(RandomSource.m_216335_(worldSeed));

	}

	public static double getNoiseLevel(BlockPos pos) {
		// Get noise value at the given position (2D noise)
		double crad = simplexNoise.m_75464_(pos.m_123341_(), pos.m_123343_()); // Use X and Z for 2D noise

		return crad;
	}

	public static int getRadLevel(BlockPos pos) {

		// Dividing by SCALE and rounding maps blocks to cells: x 47 gives 1.47, cell 1; x 48 gives
		// 1.5, cell 2; x -16 gives -0.5, which Math.round makes 0.
		int locX = (int) Math.round((double) pos.m_123341_() / SCALE);
		int locZ = (int) Math.round((double) pos.m_123343_() / SCALE);

		// Adding 1 and halving moves the noise sample from around -1..1 to around 0..1.
		double rawData = (simplexNoise.m_75464_(locX, locZ) + 1) / 2;

		// Truncating rawData times 3 gives 1 for 0.5 (1.5) and 2 for 0.9 (2.7); a result of 0 is
		// raised to 1, so this level is never below 1.
		int notSoRawData = (int) (rawData * 3);
		if (notSoRawData == 0) {
			notSoRawData = 1;
		}
		return notSoRawData;

	}

	/**
	 * Scales the cell value to radLevel: radLevel 5 with rawData 0.62 gives 3.1, truncated to 3.
	 * radLevel 0 always returns 0. A negative radLevel uses factor 1, whose truncated 0 is then
	 * lifted to 1.
	 */
	public static int getRadLevelSpecial(BlockPos pos, int radLevel) {
		// Rebuilt from worldSeed on every call, so its values match the static noise only while
		// that noise was also built from worldSeed.
		SimplexNoise newNoise = new SimplexNoise(RandomSource.m_216335_(worldSeed));
		int locX = (int) Math.round((double) pos.m_123341_() / SCALE);
		int locZ = (int) Math.round((double) pos.m_123343_() / SCALE);

		double rawData = (newNoise.m_75464_(locX, locZ) + 1) / 2;

		int notSoRawData = 0;
		if (radLevel > 0) {
			notSoRawData = (int) (rawData * (radLevel));

		} else {
			notSoRawData = (int) (rawData * (1));
		}

		if (notSoRawData == 0) {
			notSoRawData = 1;
		}
		if (radLevel == 0) {
			notSoRawData = 0;
		}
		return notSoRawData;

	}

	/**
	 * Works like getRadLevelSpecial but seeds the noise with the caller's seed, ignoring
	 * worldSeed.
	 */
	public static int getRadLevelSpecialwithSeed(BlockPos pos, int radLevel, long seed) {
		SimplexNoise newNoise = new SimplexNoise(RandomSource.m_216335_(seed));
		int locX = (int) Math.round((double) pos.m_123341_() / SCALE);
		int locZ = (int) Math.round((double) pos.m_123343_() / SCALE);

		double rawData = (newNoise.m_75464_(locX, locZ) + 1) / 2;

		int notSoRawData = 0;
		if (radLevel > 0) {
			notSoRawData = (int) (rawData * (radLevel));

		} else {
			notSoRawData = (int) (rawData * (1));
		}

		if (notSoRawData == 0) {
			notSoRawData = 1;
		}
		if (radLevel == 0) {
			notSoRawData = 0;
		}
		return notSoRawData;

	}

	/**
	 * Unlike the special variants, there is no minimum of 1: radLevel 4 with rawData 0.1 gives 0,
	 * and a radLevel of 0 or below returns 0 without sampling.
	 */
	public static int getRadLevelMax(BlockPos pos, int radLevel) {
		if (radLevel > 0) {
			int locX = (int) Math.round((double) pos.m_123341_() / SCALE);
			int locZ = (int) Math.round((double) pos.m_123343_() / SCALE);

			double rawData = (simplexNoise.m_75464_(locX, locZ) + 1) / 2;

			int notSoRawData = (int) (rawData * (radLevel));
			return notSoRawData;
		}

		return 0;
	}
}
