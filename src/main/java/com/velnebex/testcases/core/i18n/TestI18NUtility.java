/*
 * Exercises bundle lookup through I18NUtility and through plain java.util.ResourceBundle, and
 * writes the results to stdout or the debug logger. main configures logging first and then runs
 * the steps in a fixed order. It does typed lookups on the bundle tied to I18NUtility and reads
 * address keys from this class's bundle. It then reads a key from named bundles at the root and
 * Japanese locales and runs a locale sweep over resources.RBControl. Last, it logs the same
 * address keys for several Chinese locales.
 */
package com.velnebex.testcases.core.i18n;

import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Locale;
import java.util.ResourceBundle;

/**

 The TestI18NUtility performs tests for i18n
*/
public class TestI18NUtility {

    private static final Logger logger = LogManager.getLogger(TestI18NUtility.class);

    public static void testI18NUtility() {
        I18NUtility resBundle = I18NUtility.getBundle(I18NUtility.class);
        System.out.println("region:" + resBundle.getString("region"));
        System.out.println("language:" + resBundle.getString("language"));

        System.out.println("keyAsValue:" + resBundle.getBoolean("Company"));
        System.out.println("Month:" + resBundle.getInteger("Month"));
        System.out.println("HasGrayHair:" + resBundle.getBoolean("HasGrayHair"));
        System.out.println("valueAsMnemonic:" + resBundle.getMnemonic("valueAsMnemonic"));
    }

    public static void testTestI18NUtility() {
        I18NUtility rBundle = I18NUtility.getBundle(TestI18NUtility.class);
        logger.debug("Name: " + rBundle.getString("Name"));
        logger.debug("Address: " + rBundle.getString("Address"));
        logger.debug("City: " + rBundle.getString("City"));
        logger.debug("State: " + rBundle.getString("State"));
        logger.debug("Country: " + rBundle.getString("Country"));
    }

    /**
     * A null bundle is skipped. Printing getLocale shows which locale the bundle actually resolved
     * to, so fallback is visible next to the values.
     */
    private static void logLocalMessages(I18NUtility resBundle) {
        if (resBundle != null) {
            logger.debug("==================================");
            logger.debug("Local " + resBundle.getLocale());
            logger.debug("==================================");

            logger.debug("Name: " + resBundle.getString("Name"));
            logger.debug("Address: " + resBundle.getString("Address"));
            logger.debug("City: " + resBundle.getString("City"));
            logger.debug("State: " + resBundle.getString("State"));
            logger.debug("Country: " + resBundle.getString("Country"));
        }
    }

    public static void testI18NUtilityWithDefaultBundleName() {
        // This static setting persists, so any getBundle call made after this method also uses the
        // dMerge name.
        I18NUtility.setDefaultBundleName("dMerge");
        I18NUtility resBundle = I18NUtility.getBundle(TestI18NUtility.class);
        logger.debug("dMergeFrame.title:" + resBundle.getString("dMergeFrame.title"));
        logger.debug("dMergeFrame.width:" + resBundle.getInteger("dMergeFrame.width"));
        logger.debug("dMergeFrame.height:" + resBundle.getInteger("dMergeFrame.height"));
    }


    private static void testResourcesRBControl(Locale locale) {
        // The default Control is used. A missing key throws MissingResourceException. A locale
        // with no matching file falls back along its candidates and then to the JVM default locale
        // before the base file. For example, if no en_CA file exists, Locale.CANADA resolves to en
        // or to the default locale's file.
        ResourceBundle resourceBundle = ResourceBundle.getBundle("resources.RBControl", locale);
        System.out.println("locale: " + locale);
        System.out.println("    region: " + resourceBundle.getString("region"));
        System.out.println("    language: " + resourceBundle.getString("language"));
        System.out.println();
    }

    public static void testResourcesI18NUtility() {
        ResourceBundle resourceBundle =
                ResourceBundle.getBundle("resources.I18NUtility", Locale.ROOT);
        String type = resourceBundle.getString("type");
        logger.debug("Root locale. Key type: " + type);
    }

    public static void testResourcesXmlRB() {
        ResourceBundle resourceBundle =
                ResourceBundle.getBundle("resources.XmlRB", Locale.JAPAN);
        String type = resourceBundle.getString("type");
        logger.debug("Japan locale. Key type: " + type);
    }


    public static void main(String[] args) {

        LogManager.configure("dLog4j.properties");

        testI18NUtility();

        System.out.println();

        testTestI18NUtility();
        System.out.println();

        testResourcesI18NUtility();
        System.out.println();

        testResourcesXmlRB();
        System.out.println();

        // These are four regions: zh_CN, zh_HK, zh_TW and en_CA. Comparing their output shows how
        // each one falls back.
        testResourcesRBControl(Locale.CHINA);
        testResourcesRBControl(new Locale("zh", "HK"));
        testResourcesRBControl(Locale.TAIWAN);
        testResourcesRBControl(Locale.CANADA);
        System.out.println();

        // The first call uses the default locale. The next three move from language-only zh to
        // zh_CN and zh_HK.
        logLocalMessages(I18NUtility.getBundle(TestI18NUtility.class));
        logLocalMessages(I18NUtility.getBundle(TestI18NUtility.class, new Locale("zh")));
        logLocalMessages(I18NUtility.getBundle(TestI18NUtility.class, new Locale("zh", "CN")));
        // An empty variant makes this locale equal to new Locale("zh", "HK").
        logLocalMessages(I18NUtility.getBundle(TestI18NUtility.class, new Locale("zh", "HK", "")));
    }

}
