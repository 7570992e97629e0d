/*
 * Shared Random; nextRandom returns 0 up to from, exclusive; from must be positive.
 */
package app.util;

import java.util.Random;

public class RandomUtil {

	public static Random random = new Random();
	
	public static int nextRandom(int from) {		
		return random.nextInt(from);
	}
}
