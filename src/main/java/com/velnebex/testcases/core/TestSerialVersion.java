/*
 * Prints a constant whose cast truncates the double 10 + 6.0000 to the long 16.
 */
package com.velnebex.testcases.core;

public class TestSerialVersion {

	private static final long serialVersionUID = (long) (10 + 6.0000);

	public static void main(String[] args) {

		System.out.println("Serial Version : " + serialVersionUID);
	}

}
