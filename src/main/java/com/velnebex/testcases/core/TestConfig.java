/*
 * Configures logging from dLog4j.properties, then logs three Config singleton settings at debug
 * level.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.Config;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestConfig {
	
	private static Logger logger = LogManager.getLogger(TestConfig.class, false);
	
	public static void main(String[] args) {
		LogManager.configure("dLog4j.properties");
		Config config = Config.getInstance();
		// Label and value are joined with no separator, so a true flag logs as Log4jOntrue.
		logger.debug("Log4jOn" + config.isLog4jOn());
		logger.debug("ForceLogToConsole" + config.isForceLogToConsole());
		logger.debug("Country" + config.getCountry());
	}
}
