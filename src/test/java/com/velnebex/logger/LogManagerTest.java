/*
 * Checks that LogManager.configure reaches loggers obtained before it, that a logger created with
 * false stays silent at debug until setDebugEnabled(true), and that a missing config file still
 * leaves console logging.
 */
package com.velnebex.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.velnebex.SystemOut;

public class LogManagerTest {

	@Test
	public void configureReachesEarlierLoggersAndKeepsQuietOnesQuiet() throws Exception {
		Logger logger = LogManager.getLogger(LogManagerTest.class);
		// The false argument gives a logger that, per the assertions, drops debug lines until it
		// is turned on.
		Logger quiet = LogManager.getLogger(LogUtility.class, false);
		String out = SystemOut.capture(() -> {
			LogManager.configure(LogManager.getDefaultConfigPath(false) + File.separator + "dLog4j.xml");
			logger.debug("made before configure");
			quiet.debug("quiet line");
			quiet.setDebugEnabled(true);
			quiet.debug("turned on");
		});
		assertTrue(out, out.contains("DEBUG LogManagerTest - made before configure"));
		assertFalse(out, out.contains("quiet line"));
		assertTrue(out, out.contains("turned on"));
	}

	@Test
	public void missingFileLogsToTheConsole() throws Exception {
		String out = SystemOut.capture(() -> {
			LogManager.configure("missing.properties");
			LogManager.getLogger(LogManagerTest.class).info("still logged");
		});
		assertTrue(out, out.contains("still logged"));
		// Restores the dLog4j.properties configuration so later tests are not left with the
		// missing-file set-up.
		LogManager.configure("dLog4j.properties");
	}
}
