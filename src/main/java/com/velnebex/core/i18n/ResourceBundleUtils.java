package com.velnebex.core.i18n;

import com.velnebex.core.i10n.I10NUtility;

/**
 * Values of a resource bundle given by base name (such as "com/x/resources/Login") or by class,
 * looked up as I10NUtility does.
 */
public class ResourceBundleUtils {

	private final I10NUtility resources;

	private ResourceBundleUtils(I10NUtility resources) {
		this.resources = resources;
	}

	public static ResourceBundleUtils getInstance(String baseName) {
		// The base name is taken as given, as in "com/x/resources/Login". The class form works the
		// name out instead.
		return new ResourceBundleUtils(I10NUtility.getResources(baseName));
	}

	public static ResourceBundleUtils getInstance(Class<?> klass) {
		return new ResourceBundleUtils(I10NUtility.getResources(klass));
	}

	/**
	 * A missing key gives the "&lt;&lt;key&gt;&gt;" placeholder.
	 */
	public String getValue(String key) {
		return resources.getString(key);
	}
}
