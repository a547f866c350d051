package com.velnebex.core.i10n;

/**
 * The resource bundle of a class ("&lt;package&gt;.resources.&lt;SimpleName&gt;"), looked up as
 * I10NUtility does.
 */
public class ResourceBundleMap {

	private final I10NUtility resources;

	private ResourceBundleMap(I10NUtility resources) {
		this.resources = resources;
	}

	public static ResourceBundleMap getInstance(Class<?> klass) {
		// Each call makes a new wrapper; loading the bundle is left to I10NUtility.
		return new ResourceBundleMap(I10NUtility.getResources(klass));
	}

	/**
	 * A missing key gives the "&lt;&lt;key&gt;&gt;" placeholder.
	 */
	public String getString(String key) {
		return resources.getString(key);
	}
}
