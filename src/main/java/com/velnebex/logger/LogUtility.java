/*
 * Console helpers: print writes one line to standard output, printLineWithHeading hands off to
 * CoreUtility's shared instance, and toString turns a throwable's stack trace into a string.
 */
package com.velnebex.logger;

import java.io.PrintWriter;
import java.io.StringWriter;

import com.velnebex.core.CoreUtility;

/**
 * <code>LogUtility</code> prints lines on the console and turns a throwable into text.
 */
public final class LogUtility {

	private LogUtility() {
	}

	public static void print(String line) {
		System.out.println(line);
	}

	public static void printLineWithHeading(String heading, char printChar, int length) {
		CoreUtility.getInstance().printLineWithHeading(heading, printChar, length);
	}

	public static String toString(Throwable throwable) {
		StringWriter writer = new StringWriter();
		// The full trace, including any causes, goes into the in-memory writer instead of
		// System.err; a null throwable throws NullPointerException.
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
