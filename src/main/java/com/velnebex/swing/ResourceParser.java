/*
 * Contract for building objects of declared types from named bundle resources.
 */
package com.velnebex.swing;

public interface ResourceParser {
	Class<?>[] getResourceTypes();
	Object parse(GUIResourceBundle resource, String name, Class<?> resType)	throws Exception;
}
