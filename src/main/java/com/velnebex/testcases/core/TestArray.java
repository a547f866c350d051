/*
 * Prints a zero-length String array's default toString and its length, 0.
 */
package com.velnebex.testcases.core;

public class TestArray {

	public static void main(String[] args) {
		String[] str = new String[0];
		
		System.out.println("str : " + str + ", str.length : " + str.length);
		
	}

}
