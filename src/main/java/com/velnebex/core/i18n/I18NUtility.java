package com.velnebex.core.i18n;

import com.velnebex.core.i10n.I10NUtility;

import java.util.Locale;

/**
 * Resource bundle lookups under the i18n names, with a locale and defaults. The bundle of a class
 * is "&lt;package&gt;.resources.&lt;SimpleName&gt;", or "resources.&lt;name&gt;" once a default
 * bundle name is set; the lookups are those of I10NUtility, which loads and caches the bundles.
 */
public final class I18NUtility {

	private final I10NUtility resources;

	private I18NUtility(I10NUtility resources) {
		this.resources = resources;
	}

	public static I18NUtility getBundle(Class<?> klass) {
		return new I18NUtility(I10NUtility.getResources(klass));
	}

	public static I18NUtility getBundle(Class<?> klass, Locale locale) {
		return new I18NUtility(I10NUtility.getResources(klass, locale));
	}

	/**
	 * Sets the default bundle name shared with I10NUtility; later lookups of any class use it.
	 */
	public static void setDefaultBundleName(String defaultBundleName) {
		// The name is static and shared, so it changes the lookups of every class after this call.
		I10NUtility.setDefaultResourceBundleName(defaultBundleName);
	}

	/**
	 * A missing key gives the "&lt;&lt;key&gt;&gt;" placeholder.
	 */
	public String getString(String key) {
		return resources.getString(key);
	}

	/**
	 * A missing key gives the default value.
	 */
	public String getString(String key, String defaultValue) {
		String value = resources.getString(key);
		// A missing key comes back as its placeholder, which isValueAsKey recognises, so the
		// default is returned instead.
		return resources.isValueAsKey(key, value) ? defaultValue : value;
	}

	/**
	 * A missing key gives Integer.MIN_VALUE.
	 */
	public int getInteger(String key) {
		return resources.getValueAsInt(key);
	}

	public int getInteger(String key, int defaultValue) {
		String value = getString(key, null);
		// Only a missing key gives the default. A present but non-numeric value throws
		// NumberFormatException.
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public boolean getBoolean(String key) {
		return resources.getBoolean(key);
	}

	public int getMnemonic(String key) {
		return resources.getMnemonic(key);
	}

	public Locale getLocale() {
		return resources.getLocale();
	}
}
