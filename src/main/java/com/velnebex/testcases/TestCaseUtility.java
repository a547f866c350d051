package com.velnebex.testcases;

import java.io.File;

/**
 * <code>TestCaseUtility</code> gives the test cases a scratch directory.
 */
public final class TestCaseUtility {

	private TestCaseUtility() {
	}

	/**
	 * Returns the "testcases" directory under the system temp directory.
	 */
	public static String getTestCasesTempDir() {
		// Only builds the path; the directory is not created here.
		return System.getProperty("java.io.tmpdir") + File.separator + "testcases";
	}
}
