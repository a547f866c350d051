package com.velnebex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: what a program prints to System.out.
 */
public final class StdOut {

	private StdOut() {
	}

	public static String of(Runnable program) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			program.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}
}
