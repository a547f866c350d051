package com.velnebex.core.i18n;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A resource bundle loaded by the handler registered for its type. The PROPERTIES type starts
 * with a handler that loads the bundle named after the class; registering another replaces it.
 */
public class VelnebexResourceBundle {

	/**
	 * Holds one handler per type; registering again replaces it.
	 */
	private static final Map<ResourceBundleType, ResourceBundleHandler> handlers = new EnumMap<ResourceBundleType, ResourceBundleHandler>(ResourceBundleType.class);

	static {
		registerResourceBundleHandler(ResourceBundleType.PROPERTIES, new ResourceBundleHandler() {
			@Override
			public ResourceBundle loadResourceBundle(Class<?> baseClass, Locale locale) {
				// The bundle is named after the class's full name. ResourceBundle.getBundle throws
				// MissingResourceException when no bundle is found, instead of returning null.
				return ResourceBundle.getBundle(baseClass.getName(), locale);
			}
		});
	}

	private final ResourceBundle resourceBundle;

	private VelnebexResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	public static void registerResourceBundleHandler(ResourceBundleType type, ResourceBundleHandler handler) {
		handlers.put(type, handler);
	}

	/**
	 * Loads the bundle of the class for the default locale; null when no handler is registered
	 * for the type or the handler finds none.
	 */
	public static VelnebexResourceBundle getBundle(ResourceBundleType type, Class<?> klass) {
		ResourceBundleHandler handler = handlers.get(type);
		// A type with no handler gives null, not an exception.
		ResourceBundle resourceBundle = (handler == null) ? null : handler.loadResourceBundle(klass, Locale.getDefault());
		return (resourceBundle == null) ? null : new VelnebexResourceBundle(resourceBundle);
	}

	/**
	 * Loads the bundle of the class with the PROPERTIES handler.
	 */
	public static VelnebexResourceBundle getResourceBundle(Class<?> klass) {
		return getBundle(ResourceBundleType.PROPERTIES, klass);
	}

	public String getString(String key) {
		// A missing key throws MissingResourceException, whereas the I10NUtility lookups return a
		// placeholder.
		return resourceBundle.getString(key);
	}

	public String getMessage(String key) {
		return getString(key);
	}
}
