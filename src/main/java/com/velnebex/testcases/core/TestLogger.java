/*
 * Configures logging from dLog4j.properties under LogManager's default config path, then gets a
 * logger and logs the OS name between two identical info lines.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.File;

/**
 * <code>TestLogger</code> class implements test cases for logger. 
 */
public class TestLogger {

    public static void main(String args[]) {
        // File.separator joins the directory and the file name with the platform's separator
        // character.
        final String log4jConfigPath = LogManager.getDefaultConfigPath(false) + File.separator + "dLog4j.properties";
        LogManager.configure(log4jConfigPath);
        Logger logger = LogManager.getLogger(TestLogger.class);

        logger.info("Logger Initialized.");
        logger.info("Operating System : " + CoreUtility.getOSName());
        logger.info("Logger Initialized.");
    }

}
