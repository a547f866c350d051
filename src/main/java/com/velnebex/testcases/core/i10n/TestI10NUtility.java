/*
 * Runs a manual check of the localisation helpers and prints or logs the values it reads. main
 * first configures logging, then prints typed lookups (string, boolean, integer, mnemonic) from
 * the bundle tied to I10NUtility. It then logs address keys from two bundles that
 * I10NUtility.getResources returns, one by class and one by name. Finally it changes the default
 * bundle name and prints a title, width and height.
 */
package com.velnebex.testcases.core.i10n;

import com.velnebex.core.i10n.I10NUtility;
import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public final class TestI10NUtility {

    private static final Logger logger = LogManager.getLogger(TestI10NUtility.class);

    public static void testI10NUtility() {

        I18NUtility resBundle = I18NUtility.getBundle(I10NUtility.class);
        System.out.println("region:" + resBundle.getString("region"));
        System.out.println("language:" + resBundle.getString("language"));

        System.out.println("keyAsValue:" + resBundle.getBoolean("Company"));
        System.out.println("Month:" + resBundle.getInteger("Month"));
        System.out.println("HasGrayHair:" + resBundle.getBoolean("HasGrayHair"));
        System.out.println("valueAsMnemonic:" + resBundle.getMnemonic("valueAsMnemonic"));
    }

    private static void logLocalMessages(I10NUtility resBundle) {
        // A null bundle is skipped, so a lookup that finds nothing produces no output instead of a
        // NullPointerException.
        if (resBundle != null) {
            logger.debug("==================================");

            logger.debug("Name: " + resBundle.getString("Name"));
            logger.debug("Address: " + resBundle.getString("Address"));
            logger.debug("City: " + resBundle.getString("City"));
            logger.debug("State: " + resBundle.getString("State"));
            logger.debug("Country: " + resBundle.getString("Country"));
        }
    }

    public static void main(String[] args) {

        LogManager.configure("dLog4j.properties");

        testI10NUtility();

        System.out.println();

        logLocalMessages(I10NUtility.getResources(TestI10NUtility.class));
        logLocalMessages(I10NUtility.getResources("I10NUtilityTest"));

        // This is a static call made before getBundle, so the following lookup runs under the
        // dMerge name, and so does any later getBundle call in this JVM.
        I18NUtility.setDefaultBundleName("dMerge");
        I18NUtility resBundle = I18NUtility.getBundle(TestI10NUtility.class);
        System.out.println("dMerge.title:" + resBundle.getString("dMerge.title"));
        System.out.println("dMerge.width:" + resBundle.getInteger("dMerge.width"));
        System.out.println("dMerge.height:" + resBundle.getInteger("dMerge.height"));

    }

}
