package com.velnebex.testcases.core;

import com.velnebex.logger.LogManager;

/**
 * <code>TestI18NUtils</code> class implements test cases of internationalization and localization.
 */
public class TestI18NUtils {

    /**
     * Only configures logging; no localization cases are run.
     */
    public static void main(String[] args) {
        // configure log
        LogManager.configure("dLog4j.properties");

    }
}
