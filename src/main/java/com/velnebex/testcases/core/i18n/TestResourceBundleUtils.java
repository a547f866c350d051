/*
 * Configures logging from dLog4j.properties in the default config directory. It then loads this
 * class's bundle through ResourceBundleUtils and logs a greeting built from its Title and Name
 * values.
 */
package com.velnebex.testcases.core.i18n;

import com.velnebex.core.i18n.ResourceBundleUtils;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.File;

public class TestResourceBundleUtils {

    public static void main(String[] args) {
        LogManager.configure(LogManager.getDefaultConfigPath(false) + File.separator
                + "dLog4j.properties");

        Logger logger = LogManager.getLogger(TestResourceBundleUtils.class);

        ResourceBundleUtils resBundle = ResourceBundleUtils.getInstance(TestResourceBundleUtils.class);

        logger.info("Hello, " + resBundle.getValue("Title") + " " + resBundle.getValue("Name"));

    }

}
