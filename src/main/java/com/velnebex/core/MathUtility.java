package com.velnebex.core;

/**
 * Number helpers.
 */
public final class MathUtility {

	private MathUtility() {
	}

	/**
	 * Returns a random colour channel value, 0 to 255.
	 */
	public static int getRandomColor() {
		// Math.random is below 1, so the product is below 256, giving 0 to 255.
		return (int) (Math.random() * 256);
	}
}
