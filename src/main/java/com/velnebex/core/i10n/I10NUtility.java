/*
 * Wraps a ResourceBundle to look up localized strings and typed values by key, caching one wrapper
 * per bundle name and locale in a static map. The static getResources overloads build the bundle
 * name, either from a global default name or from a class's package and name, and return the
 * cached or a new wrapper. getString adds the optional global key prefix and, when there is no
 * bundle or no entry, returns the key wrapped as "<<key>>". The typed getters detect that
 * placeholder through isValueAsKey and return a sentinel instead of parsing.
 */
package com.velnebex.core.i10n;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class I10NUtility implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogManager.getLogger(I10NUtility.class, false);

	private static final String RESOURCE_BUNDLE_NAME = "resources".intern();

	private static final String DOT = ".".intern();

	private static final String DOUBLE_LESS_THAN = "<<".intern();

	private static final String DOUBLE_GREATER_THAN = ">>".intern();

	/**
	 * Maps "name_locale" keys to wrappers; created lazily inside the synchronized getResources.
	 */
	private static Map<String, I10NUtility> resourceBundles = null;

	/**
	 * When non-empty, getResources(Class, ...) ignores the class and builds "resources." plus this
	 * name for every class.
	 */
	private static String defaultResourceBundleName;

	/**
	 * When non-empty, it is joined to every key with a dot before lookup; it is read on each call,
	 * so changing it alters later lookups.
	 */
	private static String classNameAsKeyPrefix;

	private static I10NUtility instance;

	/**
	 * Null when the bundle was not found and for the shared getInstance wrapper; every lookup then
	 * yields the placeholder.
	 */
	private ResourceBundle resourceBundle;

	private I10NUtility(String baseName, Locale locale) {
		resourceBundle = null;
		logger.debug("+I10NUtility(" + baseName + ", " + locale + ")");
		try {
			// A missing bundle leaves the field null, but the wrapper is still cached by
			// getResources, so the lookup is not retried.
			resourceBundle = ResourceBundle.getBundle(baseName, locale);
		} catch (MissingResourceException mre) {
			logger.error("Error while finding resource bundle for '" + baseName + "'", mre);
		}
		logger.debug("-I10NUtility()");
	}

	private I10NUtility() {
		resourceBundle = null;
		logger.info("I10NUtility()");
	}

	/**
	 * Deserialization yields the shared bundle-less instance instead of the object read from the
	 * stream.
	 */
	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	/**
	 * The shared instance has no bundle, so its getString returns only placeholders.
	 */
	public static I10NUtility getInstance() {
		if (instance == null) {
			synchronized (I10NUtility.class) {
				if (instance == null) {
					instance = new I10NUtility();
				}
			}
		}
		return instance;
	}

	public static I10NUtility getResources(String resBundleName) {
		return getResources(resBundleName, Locale.getDefault());
	}

	/**
	 * One wrapper is cached per bundle name and locale; callers take turns, so threads asking at once
	 * share one cache and one wrapper.
	 */
	public static synchronized I10NUtility getResources(String resBundleName, Locale locale) {
		logger.debug("+getResources(" + resBundleName + ", " + locale + ")");
		if (resourceBundles == null) {
			resourceBundles = new HashMap<String, I10NUtility>();
		}
		// The suffix comes from Locale.toString; for example, "messages" with Locale.US gives
		// "messages_en_US".
		String cacheKey = resBundleName + "_" + locale;
		I10NUtility resBundle = resourceBundles.get(cacheKey);
		logger.debug("resBundle:" + resBundle);
		if (resBundle == null) {
			synchronized (I10NUtility.class) {
				if (resBundle == null) {
					resBundle = new I10NUtility(resBundleName, locale);
				}
				logger.debug("resBundleName:" + resBundleName + ", resBundle:" + resBundle);
				resourceBundles.put(cacheKey, resBundle);
			}
		}
		logger.debug("-getResources(), resBundle:" + resBundle);
		return resBundle;
	}

	public static void setDefaultResourceBundleName(String defaultResourceBundleName) {
		I10NUtility.defaultResourceBundleName = defaultResourceBundleName;
	}

	private static boolean hasDefaultResourceBundleName() {
		return !CoreUtility.isNullOrEmpty(defaultResourceBundleName);
	}

	public static I10NUtility getResources(Class<?> klass) {
		return getResources(klass, Locale.getDefault());
	}

	public static I10NUtility getResources(Class<?> klass, Locale locale) {
		// With default name "app", every class maps to "resources.app"; otherwise the package
		// name, ".resources." and CoreUtility.getClassName(klass) are joined.
		StringBuilder bundleName = new StringBuilder();
		if (hasDefaultResourceBundleName()) {
			bundleName.append(RESOURCE_BUNDLE_NAME).append(DOT).append(defaultResourceBundleName);
		} else {
			bundleName.append(klass.getPackage().getName()).append(DOT);
			bundleName.append(RESOURCE_BUNDLE_NAME).append(DOT).append(CoreUtility.getClassName(klass));
		}
		return getResources(bundleName.toString(), locale);
	}

	public static void setClassNameAsKeyPrefix(String classNameAsKeyPrefix) {
		I10NUtility.classNameAsKeyPrefix = classNameAsKeyPrefix;
	}

	private static boolean hasClassNameAsKeyPrefix() {
		return !CoreUtility.isNullOrEmpty(classNameAsKeyPrefix);
	}

	private static String toPrefixedKey(String key) {
		if (hasClassNameAsKeyPrefix()) {
			// Prefixes "Main" and "Main." both turn the key "title" into "Main.title".
			String prefix = classNameAsKeyPrefix.endsWith(".") ? classNameAsKeyPrefix : classNameAsKeyPrefix + ".";
			key = prefix + key;
		}
		return key;
	}

	/**
	 * The key "title" yields "<<title>>".
	 */
	private String getKeyAsValue(String key) {
		return DOUBLE_LESS_THAN + key + DOUBLE_GREATER_THAN;
	}

	/**
	 * An empty or null value is never a placeholder, even when the bundle stores an empty string
	 * for the key.
	 */
	public boolean isValueAsKey(String key, String value) {
		if (CoreUtility.isNullOrEmpty(value)) {
			return false;
		}
		// The value counts as a placeholder only if it is the placeholder of the key as looked
		// up, with the key prefix getString adds; "<<a.b>>" matches the key "a.b".
		return value.equals(getKeyAsValue(toPrefixedKey(key)));
	}

	/**
	 * The locale of the bundle found, which may be a fallback of the one asked for; null when no
	 * bundle was found.
	 */
	public Locale getLocale() {
		return resourceBundle == null ? null : resourceBundle.getLocale();
	}

	public String getString(String key, Object[] args) {
		logger.debug("+getValue(" + key + ", " + args + ")");
		String value = getString(key);
		logger.debug("value:" + value);
		// Bundle values follow MessageFormat syntax, where {0} takes args[0] and single quotes
		// escape; a placeholder without braces or quotes passes through unchanged.
		value = MessageFormat.format(value, args);
		logger.debug("-getString(), value:" + value);
		return value;
	}

	public String getString(String key) {
		logger.debug("+getString(" + key + ")");
		String value;
		// The prefix applies to both the lookup and the placeholder, so a missing "title" with
		// prefix "Main" returns "<<Main.title>>".
		key = toPrefixedKey(key);
		value = getKeyAsValue(key);
		try {
			// A null or empty key skips the lookup and keeps its placeholder.
			if (resourceBundle != null && !CoreUtility.isNullOrEmpty(key)) {
				value = resourceBundle.getString(key);
			}
		} catch (MissingResourceException mre) {
			logger.error("No value found for the key:" + key + ", using default value:" + value, mre);
		}
		logger.debug("-getString(), value:" + value);
		return value;

	}

	public String getString(String key, Object object) {
		// Wraps the single argument so that it fills {0}.
		return getString(key, new Object[] { object });
	}

	public boolean getBoolean(String key) {
		String value = getString(key);
		boolean flag;
		// A missing key gives false; any other value goes to CoreUtility.toBoolean.
		if (isValueAsKey(key, value)) {
			flag = false;
		} else {
			flag = CoreUtility.toBoolean(value);
		}
		return flag;
	}

	/**
	 * Integer.MIN_VALUE marks a missing key, so a stored value equal to it cannot be told apart
	 * from absence.
	 */
	public int getValueAsInt(String key) {
		String value = getString(key);
		int result;
		if (isValueAsKey(key, value)) {
			// A non-numeric value throws NumberFormatException.
			result = Integer.MIN_VALUE;
		} else {
			result = Integer.parseInt(value);
		}
		return result;
	}

	public long getLong(String key) {
		String value = getString(key);
		long result;
		// Long.MIN_VALUE marks a missing key; a non-numeric value makes parseLong throw
		// NumberFormatException.
		if (isValueAsKey(key, value)) {
			result = Long.MIN_VALUE;
		} else {
			result = Long.parseLong(value);
		}
		return result;
	}

	public double getDouble(String key) {
		String value = getString(key);
		double result;
		if (isValueAsKey(key, value)) {
			// Double.MIN_VALUE is the smallest positive double, not a negative number.
			result = Double.MIN_VALUE;
		} else {
			// parseDouble trims surrounding whitespace, unlike parseInt and parseLong.
			result = Double.parseDouble(value);
		}
		return result;
	}

	public float getFloat(String key) {
		String value = getString(key);
		float result;
		if (isValueAsKey(key, value)) {
			// Float.MIN_VALUE is the smallest positive float.
			result = Float.MIN_VALUE;
		} else {
			result = Float.parseFloat(value);
		}
		return result;
	}

	public char getCharacter(String key) {
		String value = getString(key);
		char result;
		// A missing key gives the char 0; an empty stored value reaches charAt(0) and throws
		// StringIndexOutOfBoundsException.
		if (isValueAsKey(key, value)) {
			result = 0;
		} else {
			// Only the first character is taken, so "Save" yields 'S'.
			result = value.charAt(0);
		}
		return result;
	}

	public int getMnemonic(String key) {
		// The char widens to its int code, so 'S' gives 83 and a missing key gives 0.
		return getCharacter(key);
	}
}
