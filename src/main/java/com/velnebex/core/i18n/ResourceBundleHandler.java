/*
 * Declares one method that loads a resource bundle for a given class and locale.
 */
package com.velnebex.core.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

public interface ResourceBundleHandler {
    ResourceBundle loadResourceBundle(Class<?> baseClass, Locale locale);
}
