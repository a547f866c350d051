package com.velnebex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Runs a piece of a program and returns what it printed on System.out.
 */
public final class SystemOut {

	public interface Block {
		void run() throws Exception;
	}

	private SystemOut() {
	}

	public static String capture(Block block) throws Exception {
		// Empty input: a read of System.in sees end of stream at once.
		return capture("", block);
	}

	/** Same, with the given text on System.in. */
	public static String capture(String input, Block block) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		// Input and output both use the platform's default charset.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		try {
			block.run();
		} finally {
			// Restored in finally, so a failing block still leaves System.out and System.in as
			// they were.
			System.setOut(out);
			System.setIn(in);
		}
		return bytes.toString();
	}
}
