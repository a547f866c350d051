/*
 * XORs an int with 1 through 5 in turn and prints each step: 0, 1, 3, 0, 4, 1.
 */
package com.velnebex.testcases.core;

public class TestHash {

	public static void main(String[] args) {
		int value = 0;
		System.out.println(value);

		value ^= 1;
		System.out.println(value);

		value ^= 2;
		System.out.println(value);

		value ^= 3;
		System.out.println(value);

		value ^= 4;
		System.out.println(value);

		value ^= 5;
		System.out.println(value);
	}

}
