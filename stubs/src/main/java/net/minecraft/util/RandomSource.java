// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
	private final Random random;

	private RandomSource(long seed) {
		random = new Random(seed);
	}

	/**
	 * Seeded from the clock alone, where Minecraft also mixes in a seed uniquifier.
	 */
	public static RandomSource create() { return new RandomSource(System.nanoTime()); }
	public static RandomSource create(long seed) { return new RandomSource(seed); }
	public double nextDouble() { return random.nextDouble(); }
	public int nextInt(int bound) { return random.nextInt(bound); }
}
