/*
 * Runs IOUtility's path helpers on a File for ".", logging the full path, the path without the
 * file name, the last segment and the parent. It then reads a fixed absolute file as bytes,
 * creates the test-cases temp directory, and reads the same file again. Read failures are logged
 * rather than rethrown, so main continues either way.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.IOUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.testcases.TestCaseUtility;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Test cases for <code>IOUtility</code>
 */
public class TestIOUtility {

	private static Logger logger = LogManager.getLogger(TestIOUtility.class);

	/**
	 * Test the {@link IOUtility#listFilesAsArray(String)}.
	 */
	protected static void testListFilesAsArray() {
		// The directory listed is whatever CoreUtility reports as this class's class path.
		String testCasesDir = CoreUtility.getClassPath(TestIOUtility.class);
		logger.debug("testCasesDir:" + testCasesDir);

		File[] filesAsArray = IOUtility.listFilesAsArray(testCasesDir);
		CoreUtility.log(filesAsArray);
	}

	/**
	 * Test the {@link IOUtility#listFilesAsMap(String)}
	 */
	protected static void testListFilesAsMap() {
		String testCasesDir = CoreUtility.getClassPath(TestIOUtility.class);
		logger.debug("testCasesDir:" + testCasesDir);

		Map<String, File> filesAsMap = IOUtility.listFilesAsMap(testCasesDir);
		for (String fileName : filesAsMap.keySet()) {
			logger.debug(filesAsMap.get(fileName));
		}
	}

	public static void testReadFileBytes() {
		// The path is absolute and fixed, so the read can succeed only on a machine where that
		// file exists.
		String filePath = "/Users/admin/Documents/Workspaces/dBitBucket/Java/Core/classes/resources/images/find.gif";
		byte[] fileBytes = null;
		try {
			fileBytes = IOUtility.readBytes(filePath);
			// Concatenating a byte array prints its type-and-hash identity, not the file's
			// contents.
			System.out.println("fileBytes:" + fileBytes);
		} catch (IOException ex) {
			logger.error(ex);
		}
		System.out.println();
	}

	public static void main(String[] args) {
		// configure log
		LogManager.configure("dLog4j.properties");

		String from = ".";
		File file = IOUtility.newFile(from);

		/**
		 * Test the {@link IOUtility#pathString(File)}
		 */
		String pathString = IOUtility.pathString(file);
		logger.debug("pathString:" + pathString);

		/**
		 * Test the {@link IOUtility#pathString(File, boolean)}
		 */
		String pathStringWithoutFileName = IOUtility.pathString(file, false);
		logger.debug("pathStringWithoutFileName:" + pathStringWithoutFileName);

		/**
		 * Test the {@link IOUtility#lastPathSegment(File)}
		 */
		String lastPathSegment = IOUtility.lastPathSegment(file);
		logger.debug("lastPathSegment:" + lastPathSegment);

		/**
		 * Test the {@link IOUtility#parentPathString(File)}
		 */
		String lastPathParent = IOUtility.parentPathString(file);
		logger.debug("lastPathParent:" + lastPathParent);

		System.out.println();

		testReadFileBytes();

		String testCasesTempDir = TestCaseUtility.getTestCasesTempDir();
		IOUtility.makeDirectory(testCasesTempDir);
		// The second read uses the same path and runs after the temp directory has been created.
		testReadFileBytes();
	}

}
