/*
 * Registers one handler per ResourceBundleType with VelnebexResourceBundle, then fetches this
 * class's bundle under each type and logs the same address keys. Registration happens before any
 * lookup. All three handlers have identical bodies: each logs its arguments and loads by the
 * class's fully qualified name. The requested locale is ignored, so the JVM default locale
 * applies. The run ends with a lookup on VelnebexResourceBundle.class under the dMerge default
 * bundle name.
 */
package com.velnebex.testcases.core.i18n;

import com.velnebex.core.i18n.VelnebexResourceBundle;
import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.core.i18n.ResourceBundleHandler;
import com.velnebex.core.i18n.ResourceBundleType;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Locale;
import java.util.ResourceBundle;

public class VelnebexResourceBundleTestCase {

    private static final Logger logger = LogManager.getLogger(VelnebexResourceBundleTestCase.class);

    static class XMLResourceBundleHandler implements ResourceBundleHandler {
        /**
         * For this test class the name is
         * com.velnebex.testcases.core.i18n.VelnebexResourceBundleTestCase, so the bundle is found
         * at that path on the classpath. The locale argument only reaches the log line.
         */
        @Override
        public ResourceBundle loadResourceBundle(Class<?> klass, Locale locale) {
            logger.debug("klass:" + klass + ", locale:" + locale);
            return ResourceBundle.getBundle(klass.getName());
        }
    }

    static class PropertiesResourceBundleHandler implements ResourceBundleHandler {
        /**
         * Same body as the XML handler, so the same bundle is loaded.
         */
        @Override
        public ResourceBundle loadResourceBundle(Class<?> klass, Locale locale) {
            logger.debug("klass:" + klass + ", locale:" + locale);
            return ResourceBundle.getBundle(klass.getName());
        }
    }

    static class CustomResourceBundleHandler implements ResourceBundleHandler {
        /**
         * Same body again; only the registered type differs.
         */
        @Override
        public ResourceBundle loadResourceBundle(Class<?> klass, Locale locale) {
            logger.debug("klass:" + klass + ", locale:" + locale);
            return ResourceBundle.getBundle(klass.getName());
        }
    }

    private static void logLocalMessages(VelnebexResourceBundle resBundle) {
        // A null bundle logs nothing, so a failed lookup does not stop the remaining calls.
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

        VelnebexResourceBundle.registerResourceBundleHandler(ResourceBundleType.XML,
                new XMLResourceBundleHandler());

        VelnebexResourceBundle.registerResourceBundleHandler(ResourceBundleType.PROPERTIES,
                new PropertiesResourceBundleHandler());

        VelnebexResourceBundle.registerResourceBundleHandler(ResourceBundleType.CUSTOM,
                new CustomResourceBundleHandler());

        logLocalMessages(VelnebexResourceBundle.getBundle(
                ResourceBundleType.XML, VelnebexResourceBundleTestCase.class));

        logLocalMessages(VelnebexResourceBundle.getBundle(
                ResourceBundleType.PROPERTIES, VelnebexResourceBundleTestCase.class));

        logLocalMessages(VelnebexResourceBundle.getBundle(
                ResourceBundleType.CUSTOM, VelnebexResourceBundleTestCase.class));

        // This static setting is made before the getBundle call below so that the lookup resolves
        // under the dMerge name.
        I18NUtility.setDefaultBundleName("dMerge");
        I18NUtility resBundle = I18NUtility.getBundle(VelnebexResourceBundle.class);
        System.out.println("dMergeFrame.title:" + resBundle.getString("dMergeFrame.title"));
        System.out.println("dMergeFrame.width:" + resBundle.getInteger("dMergeFrame.width"));
        System.out.println("dMergeFrame.height:" + resBundle.getInteger("dMergeFrame.height"));

    }

}
