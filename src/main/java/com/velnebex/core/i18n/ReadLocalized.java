/*
 * Loads the Login properties and the Login resource bundle for US English and German, then prints
 * each one. The constructor does all the work, and main builds one instance and prints the German
 * locale's codes.
 */
package com.velnebex.core.i18n;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.IOUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class ReadLocalized {
    private static final Logger logger = LogManager.getLogger( ReadLocalized.class, true);
    private final String baseName = "org/velnebex/resources/Login";

    private Locale[] locales;

    public ReadLocalized() {
        String propFileName = "org/velnebex/resources/Login";
        Properties localizedProperties = IOUtility.loadProperties(propFileName);
        logger.debug("localizedProperties:"+localizedProperties);
        CoreUtility.printProperties(localizedProperties);
        // The array length follows the number of property entries, so an empty properties set
        // gives a zero-length array.
        this.locales = new Locale[localizedProperties.size()];
        // getBundle throws MissingResourceException when no bundle for baseName is found, and
        // construction then fails.
        ResourceBundle resourceBundleUS = ResourceBundle.getBundle(baseName, Locale.US);
        CoreUtility.printLocalizedResources(resourceBundleUS);
        ResourceBundle resourceBundleGermany = ResourceBundle.getBundle(baseName, Locale.GERMANY);
        CoreUtility.printLocalizedResources(resourceBundleGermany);
    }

    public Locale[] getLocales() {
        return locales;
    }

    public static void main(String[] args) {
        ReadLocalized readLocalized = new ReadLocalized();
        logger.debug("Locales:"+readLocalized.getLocales());
        Locale locale = Locale.GERMANY;
        // For Locale.GERMANY this prints "de", and the next line prints "DE".
        System.out.println(locale.getLanguage());
        System.out.println(locale.getCountry());

    }
}
