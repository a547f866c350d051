/*
 * Runs console programs through their main methods with standard output captured, then checks the
 * printed text. One test calls CommandParser.parse directly. Checks made with contains let other
 * lines vary, while equals pins the whole output. Tests that leave a file or threads behind remove
 * the file or join the threads before they assert.
 */
package com.velnebex.testcases.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import com.velnebex.SystemOut;
import com.velnebex.core.CommandParser;
import com.velnebex.core.reflection.TestReflection;
import com.velnebex.junit.TestStringHelper;
import com.velnebex.swing.parser.MenuXMLParser;
import com.velnebex.testcases.core.reflection.TestCommandParser;
import com.velnebex.testcases.core.thread.TestThreadPriority;

/**
 * Runs the console programs of the core jobs and checks what they print.
 */
public class CoreProgramsTest {

	@Test
	public void testConfigLogsTheSettings() throws Exception {
		String out = SystemOut.capture(() -> TestConfig.main(new String[0]));
		assertTrue(out, out.contains("Log4jOntrue") && out.contains("CountryUS"));
	}

	@Test
	public void testStringHelperReplacesTheFirstHostLabel() throws Exception {
		String out = SystemOut.capture(() -> TestStringHelper.main(new String[0]));
		// trim drops the line break the program prints after its one line.
		assertEquals("https://node01.sample.example", out.trim());
	}

	@Test
	public void reflectionFindsEveryEvalAndCommandParserInvokes() throws Exception {
		String out = SystemOut.capture(() -> TestReflection.main(null));
		// Both the list form and the two-argument form of eval are found and reported.
		assertTrue(out, out.contains("Task - eval([First, Second, Third])"));
		assertTrue(out, out.contains("Copy - eval(Source Folder, Target Folder)"));
		out = SystemOut.capture(() -> TestCommandParser.main(new String[0]));
		assertTrue(out, out.contains("message:Alex Sample") && out.contains("Counter:10"));
	}

	/** A character the argument list does not take ends the parse with an error. */
	@Test(timeout = 5000)
	public void commandParserRejectsAnUnexpectedCharacter() {
		try {
			// The colon has no place in the argument list. The timeout fails the test if parse
			// never returns.
			CommandParser.parse(new StringBuilder(), "append(1: 2)");
			fail();
		} catch (IOException expected) {
			// The failure comes as an IOException whose message names the unexpected token.
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("Unexpected token :"));
		}
	}

	@Test(timeout = 5000)
	public void readOnlyFileStopsAtEndOfInput() throws Exception {
		// "ab" is given as standard input; the program prints each character on its own line and
		// stops at end of input.
		String out = SystemOut.capture("ab", () -> TestReadOnlyFile.main(new String[0]));
		// The program writes SourceFile.txt into the working folder, so it is removed here.
		new File("SourceFile.txt").delete();
		// Dropping every \r lets the check hold for either line ending.
		assertEquals("a\nb\n", out.replace("\r", ""));
	}

	@Test
	public void missingNumberPrintsTheValuesThenSorted() throws Exception {
		String[] lines = SystemOut.capture(() -> TestMissingNumber.main(new String[0])).split("\n");
		assertEquals(2, lines.length);
		// Sorting the first line here and formatting it with Arrays.toString must match the second
		// line in brackets: values 3, 1, 2 give [1, 2, 3] against a second line of 1, 2, 3.
		int[] values = Arrays.stream(lines[0].split(", ")).mapToInt(Integer::parseInt).sorted().toArray();
		assertEquals(100, values.length);
		assertEquals(Arrays.toString(values), "[" + lines[1] + "]");
	}

	@Test
	public void threadPriorityStartsItsThread() throws Exception {
		String out = SystemOut.capture(() -> {
			TestThreadPriority.main(new String[0]);
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// Threads whose class is nested in TestThreadPriority belong to the program.
				// Joining them inside the capture keeps their print in the output.
				if (thread.getClass().getEnclosingClass() == TestThreadPriority.class) {
					thread.join();
				}
			}
		});
		assertEquals("OneThread.run(), ctr : 0\n", out);
	}

	@Test
	public void menuXMLParserPrintsTheSystemProperties() throws Exception {
		String out = SystemOut.capture(() -> MenuXMLParser.main(new String[0]));
		// The printed properties must include java.version with the running JVM's value, on a line
		// of its own.
		assertTrue(out, out.contains("\njava.version : " + System.getProperty("java.version") + "\n"));
	}

	@Test
	public void demosWithTheirSmallClasses() throws Exception {
		String out = SystemOut.capture(() -> TestAnimal.main(new String[0]));
		// endsWith is used because other lines come before these three.
		assertTrue(out, out.endsWith("BullCalf[name=BullCalf 1, weight=100]\nElephant[name=Elephant 1, weight=7000]\nElephant[name=Elephant 2, weight=7500]\n"));
		out = SystemOut.capture(() -> TestObjectByReferenceOrByValue.main(new String[0]));
		assertEquals("1\n2\n3\n4\n5\n!11\n!11\n!11\n!11\n!11\n", out);
		out = SystemOut.capture(() -> TestGender.main(new String[0]));
		assertEquals("Testing Enum\nGender : Male\nGender : Female\n", out);
	}
}
