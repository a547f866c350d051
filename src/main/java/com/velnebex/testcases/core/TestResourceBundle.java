/*
 * Looks up the "title" and "name" keys in the resource bundle tied to this class and prints them
 * as one greeting line.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.i10n.ResourceBundleMap;

public class TestResourceBundle {

	public static void main(String[] args) {

		ResourceBundleMap resBundle = ResourceBundleMap.getInstance(TestResourceBundle.class);
		System.out.println("Hello, " + resBundle.getString("title") + " " + resBundle.getString("name"));
		
	}

}
