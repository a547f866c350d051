/*
 * Calls ZipUtility methods for trimming slashes, zipping a directory, gzipping, unzipping and
 * listing entries against fixed paths, logging results or caught exceptions. main configures
 * logging, then passes one folder path to the trim and directory-zip tests.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.ZipUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.IOException;

public class TestZipUtility {

	private static Logger logger = LogManager.getLogger(TestZipUtility.class);

	public static void testTrimMethods(String zipFilePath) {

		String str = ZipUtility.trimLeadingSlash(zipFilePath);
		logger.info("str: " + str);

		// A slash is appended first so trimTrailingSlash has one to strip; the path main passes
		// ends without one.
		zipFilePath = zipFilePath + "/";
		str = ZipUtility.trimTrailingSlash(zipFilePath);
		logger.info("str: " + str);

		System.out.println();
	}

	public static void testZipDirectory(String zipDirPath) {

		// IllegalArgumentException is caught along with IOException, so neither a rejected path
		// nor an I/O failure escapes to main.
		try {
			ZipUtility.zipDirectory(zipDirPath);
		} catch (IllegalArgumentException ex) {
			logger.error(ex);
		} catch (IOException ex) {
			logger.error(ex);
		}

		System.out.println();
	}

	public static void testGZipFile() {

		String zipFileName = "Classes.zip";
		String gZipFileName = "Classes.gzip";

		try {
			// Both names are relative, so they resolve against the working directory.
			ZipUtility.gzipFile(zipFileName, gZipFileName);
		} catch (IOException ex) {
			logger.error(ex);
		}

		System.out.println();
	}

	// 1. unzip file at same location where zipFile exist.
	// 2. unzip to target directory
	public static void testUnZipFile() throws IOException {

		String zipFilePath = "/Users/jdoe/Downloads/Classes.zip";
		ZipUtility.unZip(zipFilePath);

		System.out.println();

		String targetDirectory = "/Users/jdoe/Downloads/ToBeDeleted/UnZipTest";
		ZipUtility.unZip(zipFilePath, targetDirectory);

		System.out.println();
	}

	/*
	 * List all zip entries Zip pathEntry is the path between root of the zip
	 * file and path to the entries matching criteria.
	 */
	public static void testListZipEntries() {

		String zipFilePath = "/Users/jdoe/Downloads/Classes.zip";
		// An IOException from either listing call jumps to the catch, skipping the rest of the
		// block.
		try {
			String[] zipEntries = ZipUtility.listZipEntries(zipFilePath);
			CoreUtility.log(zipEntries);

			System.out.println();

			String directory = "classes/com/velnebex/testcases";

			// The second call passes a slash-separated directory path inside the archive as an
			// extra argument.
			zipEntries = ZipUtility.listZipEntries(zipFilePath, directory);
			CoreUtility.log(zipEntries);
		} catch (IOException ex) {
			logger.error(ex);
		}

		System.out.println();
	}

	/**
	 * separated paths using slash. example: dir1/dir2/dirN.
	 */
	public static void testPrivateOrPublicMethods() {

		String directory = "classes/com/velnebex/testcases";

		System.out.println("directory:" + directory);
	}

	public static void main(String[] args) {

		LogManager.configure("dLog4j.properties");

		String zipFolderPath;

		logger.debug("");

		zipFolderPath = "/Users/admin/Downloads/TestZip";
		logger.debug("zipFolderPath:" + zipFolderPath);
		testTrimMethods(zipFolderPath);
		testZipDirectory(zipFolderPath);
	}

}
