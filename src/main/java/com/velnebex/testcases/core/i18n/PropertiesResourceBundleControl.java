/*
 * A ResourceBundle.Control that gives en_US its own candidate chain (itself, Locale.US, then the
 * root bundle) and leaves every other locale on the default chain.
 */
package com.velnebex.testcases.core.i18n;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public class PropertiesResourceBundleControl extends ResourceBundle.Control {

    @Override
    public List<Locale> getCandidateLocales(String baseName, Locale locale) {
        // A null base name is rejected up front; a null locale would fail at the equals call
        // below.
        if (baseName == null) {
            throw new NullPointerException();
        }
        if (locale.equals(new Locale("en", "US"))) {
            return Arrays.asList(locale, Locale.US, Locale.ROOT);
        } else if (locale.equals(Locale.US)) {
            return Arrays.asList(locale, Locale.ROOT);

        } else {
            return super.getCandidateLocales(baseName, locale);
        }
    }


}
