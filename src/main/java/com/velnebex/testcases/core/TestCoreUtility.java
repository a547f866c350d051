/*
 * Calls CoreUtility's static helpers on fixed inputs, mostly TestCoreUtility.class and
 * CoreUtility.class, and prints each result. Logging is configured first. Property, reflection and
 * path results then go through the class logger, while OS and string checks print straight to
 * System.out. The path helpers are called with one, two, three and four arguments in turn, so each
 * overload's output sits next to the one before it. The last sections pass edge inputs: null,
 * empty and non-empty strings, then null, a String, a three-item list and a byte array.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.ArrayList;

/**
 * Test cases for {@link CoreUtility}
 */
public class TestCoreUtility {

	private static Logger logger = LogManager.getLogger(TestCoreUtility.class);

	public static void main(String[] args) {
		// The configuration file is loaded before any result is logged.
		LogManager.configure("dLog4j.properties");

		// Properties
		logger.debug("UserHome: " + CoreUtility.getUserHome());
		logger.debug("UserDir: " + CoreUtility.getUserDir());
		logger.debug("UserName: " + CoreUtility.getUserName());

		// Reflection
		logger.debug("isInterface(null): " + CoreUtility.isInterface(null));
		logger.debug("isInterface: " + CoreUtility.isInterface(CoreUtility.class));
		logger.debug("isClass: " + CoreUtility.isClass(CoreUtility.class));
		logger.debug("Modifie: " + CoreUtility.getModifier(CoreUtility.class));
		System.out.println();

		String pathString = CoreUtility.getClassName(TestCoreUtility.class);
		logger.debug("getClassName:" + pathString);
		pathString = CoreUtility.getClassName(TestCoreUtility.class, false);
		logger.debug("getClassName:" + pathString);
		System.out.println();

		pathString = CoreUtility.getPackage(TestCoreUtility.class);
		logger.debug("getPackage:" + pathString);
		pathString = CoreUtility.getPackage(TestCoreUtility.class, false);
		logger.debug("getPackage:" + pathString);
		pathString = CoreUtility.getPackage(TestCoreUtility.class, false, false);
		logger.debug("getPackage:" + pathString);
		System.out.println();

		pathString = CoreUtility.getClassPath(TestCoreUtility.class);
		logger.debug("getClassPath:" + pathString);
		pathString = CoreUtility.getClassPath(TestCoreUtility.class, false);
		logger.debug("getClassPath:" + pathString);
		pathString = CoreUtility.getClassPath(TestCoreUtility.class, false, true);
		logger.debug("getClassPath:" + pathString);
		pathString = CoreUtility.getClassPath(TestCoreUtility.class, false, true, true);
		logger.debug("getClassPath:" + pathString);

		System.out.println();

		logger.info("SuperClasses: " + CoreUtility.getSuperClasses(CoreUtility.class));
		logger.info("getFields: " + CoreUtility.getFields(CoreUtility.class));

		System.out.println();

		// These lines print to System.out rather than the logger, so the logging configuration has
		// no effect on whether they appear.
		System.out.println("RootDrive: " + CoreUtility.getOSDrive());
		System.out.println("RootDir: " + CoreUtility.getRootDir());

		// OS Type
		System.out.println("isWindows:" + CoreUtility.isWindows());
		System.out.println("isMac:" + CoreUtility.isMac());
		System.out.println("isLinux:" + CoreUtility.isLinux());

		System.out.println();

		/**
		 * Test cases for {@link CoreUtility#isNullOrEmpty(String)}
		 */
		String str = null;
		// Concatenating a null String yields the text "null", so the label still prints when str
		// is null.
		System.out.println("isNullOrEmpty(" + str + "): " + CoreUtility.isNullOrEmpty(str));
		str = "";
		System.out.println("isNullOrEmpty(" + str + "): " + CoreUtility.isNullOrEmpty(str));
		str = "Not Null";
		System.out.println("isNullOrEmpty(" + str + "): " + CoreUtility.isNullOrEmpty(str));
		System.out.println();

		/**
		 * Test Cases {@link CoreUtility#toString(Object)}
		 */
		Object object = null;
		System.out.println("toString(" + object + "): " + CoreUtility.toString(object));
		object = new String("Alex Morgan");
		System.out.println("toString(" + object + "): " + CoreUtility.toString(object));
		// object is declared as Object, so each add needs a cast, and the cast to
		// ArrayList<String> is unchecked.
		object = new ArrayList<>();
		((ArrayList<String>) object).add("Alex");
		((ArrayList<String>) object).add("Lee");
		((ArrayList<String>) object).add("Morgan");
		System.out.println("toString(" + object + "): " + CoreUtility.toString(object));
		object = new byte[2];
		// Concatenating an array prints its type-and-hash identity rather than its two bytes,
		// while toString receives the array itself.
		System.out.println("toString(" + object + "): " + CoreUtility.toString(object));
	}
}
