/*
 * Keeps a settable root directory and two name constants, and prints every JVM system property to
 * standard output as "name : value" lines between two banner lines.
 */
package com.velnebex.swing;

import java.util.Enumeration;

public class MenuXMLParser {

	String DEFAULT_MENU_FILE = "DefaultMenuFile";
	String DEFAULT_HOME = "Home";
	String rootDir;

	/**
	 * @param newRootDir The rootDir to set.
	 */
	public void setRootDir(String newRootDir) {
		this.rootDir = newRootDir;
	}

	public static String getProperty(String key) {
        return System.getProperty(key);
	}

	/**
	 * Showing all the properties <br>
	 */
	public void showProperties() {
		Enumeration<?> itr = System.getProperties().propertyNames();
		String pName;
		System.out.println("\n========= Properties ============\n");
		while (itr.hasMoreElements()) {
			// propertyNames also lists default properties, and each value is read back through
			// getProperty.
			pName = (String) itr.nextElement();
			System.out.println(pName + " : " + MenuXMLParser.getProperty(pName));
		}
		System.out.println("\n======================================");
	}

}
