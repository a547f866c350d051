/*
 * A static initializer prints a line when the class loads, and main then does nothing.
 */
package com.velnebex.testcases.core;

public class TestMain {

	static {
		System.out.println("TestMain...");
	}

	public static void main(String args[]) {
	}
}
