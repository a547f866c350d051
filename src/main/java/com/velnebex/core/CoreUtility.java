package com.velnebex.core;

import com.velnebex.core.enums.Char;
import com.velnebex.core.enums.FileType;
import com.velnebex.core.enums.SizeUnit;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * The <strong>Class CoreUtility provides core(basic) utility methods.</strong>
 */
public final class CoreUtility implements Serializable {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(
			CoreUtility.class, false);

	/**
	 * Built once during class initialisation. On Windows the drive is the first token of user.home
	 * split by the file separator, for example "C:\Users\me" gives drive "C:" and root "C:\".
	 * Elsewhere the drive stays null and the root is just the separator, for example "/".
	 */
	private static final OperatingSystem OS = new OperatingSystem();

	public static final String OS_VERSION = System.getProperty("os.version").intern();

	public static final String PATH_SEPARATOR = System.getProperty("path.separator").intern();

	// Standard JavaBeans property accessor method name prefix.
	public static final String GET = "get".intern();

	// Standard JavaBeans property accessor method name prefix for boolean
	// property.
	public static final String IS = "is".intern();

	// Standard JavaBeans property mutator method name prefix.
	public static final String SET = "set".intern();

	public static final String SCHEME_FILE = "file:".intern();

	public static final String SCHEME_JAR = "jar:".intern();

	// Regular expression for a getter method with at-least one character after
	// "get"
	private static final String GET_REG_EXP = "^get[A-Z].*".intern();

	// Regular expression for a getter method with at-least one character after
	// "is"
	private static final String IS_REG_EXP = "^is[A-Z].*".intern();

	// Regular expression for a setter method with at-least one character after
	// "set"
	private static final String SET_REG_EXP = "^set[A-Z].*".intern();

	// StringBuilder which is used for concatenation.
	private static final StringBuilder memUsageBuilder = new StringBuilder();

	private static CoreUtility instance;

	/**
	 * Hidden Constructor.
	 */
	private CoreUtility() {
		logger.info("CoreUtility()");
	}

	/**
	 * Deserialization yields the shared static instance instead of a new copy.
	 */
	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	/**
	 * Static factory method for singleton instance.
	 * 
	 * @return the CoreUtility instance.
	 */
	public static CoreUtility getInstance() {
		// The instance is created at most once under the class lock. The outer check skips locking
		// after the first creation.
		if (instance == null) {
			synchronized (CoreUtility.class) {
				if (instance == null) {
					instance = new CoreUtility();
				}
			}
		}
		return instance;
	}

	/**
	 * Checks whether the specified object is 'null'.
	 * 
	 * @param object
	 *            the object to be checked.
	 * @return <code>true</code> if object is 'null', otherwise
	 *         <code>false</code>.
	 */
	public static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Checks whether the specified object is not 'null'.
	 * 
	 * @param object
	 *            the object to be checked.
	 * @return <code>true</code> if object is not 'null', otherwise
	 *         <code>false</code>.
	 */
	public static boolean isNotNull(Object object) {
		return !isNull(object);
	}

	/**
	 * Checks whether the specified string is 'empty'.
	 * 
	 * @param string
	 *            the string to be checked.
	 * @return <code>true</code> if string is not 'null' and has no
	 *         characters, otherwise <code>false</code>.
	 */
	public static boolean isEmpty(final CharSequence string) {
		// Null is not empty here; use isNullOrEmpty to treat both alike.
		return string != null && string.length() == 0;
	}

	/**
	 * Checks whether the specified string is 'null' or 'empty'.
	 * 
	 * @param string
	 *            the string to be checked.
	 * @return <code>true</code> if string is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static boolean isNullOrEmpty(CharSequence string) {
		return isNull(string) || isEmpty(string);
	}

	/**
	 * Checks whether the specified string is neither 'null' nor 'empty'.
	 * 
	 * @param string
	 *            the string to be checked.
	 * @return <code>true</code> if string is neither 'null' nor 'empty',
	 *         otherwise <code>false</code>.
	 */
	public static boolean isNotNullOrEmpty(CharSequence string) {
		return !isNullOrEmpty(string);
	}

	/**
	 * Checks whether the specified array is 'null' or 'empty'.
	 * 
	 * @param array
	 *            the array to be checked.
	 * @return <code>true</code> if array is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static boolean isNullOrEmpty(int... array) {
		return isNull(array) || array.length == 0;
	}

	/**
	 * Checks whether the specified array is 'null' or 'empty'.
	 * 
	 * @param array
	 *            the array to be checked.
	 * @return <code>true</code> if array is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static boolean isNullOrEmpty(char... array) {
		return isNull(array) || array.length == 0;
	}

	/**
	 * Checks whether the specified array is 'null' or 'empty'.
	 * 
	 * @param array
	 *            the array to be checked.
	 * @return <code>true</code> if array is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static boolean isNullOrEmpty(byte[] array) {
		return isNull(array) || array.length == 0;
	}

	/**
	 * Checks whether the specified array is 'null' or 'empty'.
	 * 
	 * @param array
	 *            the array to be checked.
	 * @return <code>true</code> if array is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static <T> boolean isNullOrEmpty(T[] array) {
		return isNull(array) || array.length == 0;
	}

	/**
	 * Checks whether the specified collection is 'null' or 'empty'.
	 * 
	 * @param collection
	 *            the collection to be checked.
	 * @return <code>true</code> if collection is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static <T> boolean isNullOrEmpty(Collection<T> collection) {
		return isNull(collection) || collection.isEmpty()
				|| collection.size() == 0;
	}

	/**
	 * Checks whether the specified map is 'null' or 'empty'.
	 * 
	 * @param map
	 *            the map to be checked.
	 * @return <code>true</code> if map is 'null' or 'empty', otherwise
	 *         <code>false</code>.
	 */
	public static <K, V> boolean isNullOrEmpty(Map<K, V> map) {
		return isNull(map) || map.size() == 0;
	}

	/**
	 * Parses the specified string into boolean.
	 * 
	 * @param string
	 *            the string to be parsed
	 * @return the true if string is equals ignore case &#34;true&#34; else
	 *         false.
	 */
	public static boolean toBoolean(String string) {
		// Trimmed, then true only for "true" in any letter case. Every other value, including
		// "yes" and "1", gives false.
		return isNullOrEmpty(string) ? false : Boolean.valueOf(string.trim())
				.booleanValue();
	}

	/**
	 * Parses the specified string into int value.
	 * 
	 * @param string
	 *            the string to be parsed
	 * @return the parsed int value.
	 */
	public static int toInt(String string) {
		// Integer.MIN_VALUE is returned for null, empty or unparseable input, which cannot be told
		// apart from a parsed "-2147483648". The string is not trimmed, so " 5" fails to parse and
		// also yields MIN_VALUE.
		int result = Integer.MIN_VALUE;
		if (!isNullOrEmpty(string)) {
			try {
				result = Integer.parseInt(string);
			} catch (NumberFormatException ex) {
				logger.error("Error while parsing string:" + string, ex);
			}
		}
		return result;
	}

	/**
	 * Parses the specified string into char value.
	 * 
	 * @param string
	 *            the string to be parsed
	 * @return the parsed char value.
	 */
	public static int toChar(String string) {
		// Returns the UTF-16 code of the first character as an int, for example "A" gives 65. Null
		// or empty gives 0, and the rest of the string is ignored.
		return isNullOrEmpty(string) ? 0 : string.charAt(0);
	}

	/**
	 * Parses the specified string into long value.
	 * 
	 * @param string
	 *            the string to be parsed
	 * @return the parsed long value.
	 */
	public static long toLong(String string) {
		// Long.MIN_VALUE marks null, empty or unparseable input. Surrounding spaces are not
		// trimmed.
		long result = Long.MIN_VALUE;
		if (!isNullOrEmpty(string)) {
			try {
				result = Long.parseLong(string);
			} catch (NumberFormatException ex) {
				logger.error("Error while parsing string:" + string, ex);
			}
		}
		return result;
	}

	/**
	 * Parses the specified string into double value.
	 * 
	 * @param string
	 *            the string to be parsed
	 * @return the parsed double value.
	 */
	public static double toDouble(String string) {
		// Double.MIN_VALUE is the smallest positive double (about 4.9e-324), not a negative
		// number, so the fallback is a tiny positive value. Double.parseDouble itself ignores
		// leading and trailing whitespace.
		double result = Double.MIN_VALUE;
		if (!isNullOrEmpty(string)) {
			try {
				result = Double.parseDouble(string);
			} catch (NumberFormatException ex) {
				logger.error("Error while parsing string:" + string, ex);
			}
		}
		return result;
	}

	/**
	 * Parses the specified string into float value.
	 * 
	 * @param string
	 *            the string to be parsed
	 * @return the parsed float value.
	 */
	public static float toFloat(String string) {
		// Float.MIN_VALUE is the smallest positive float (about 1.4e-45) and is returned for null,
		// empty or unparseable input.
		float result = Float.MIN_VALUE;
		if (!isNullOrEmpty(string)) {
			try {
				result = Float.parseFloat(string);
			} catch (NumberFormatException ex) {
				logger.error("Error while parsing string:" + string, ex);
			}
		}
		return result;
	}

	/**
	 * Returns the string representation of the specified object.
	 * 
	 * @param object
	 *            the object whose string representation to be return.
	 * @return the string representation of object.
	 */
	public static final String toString(Object object) {
		if (object == null) {
			return "null";
		}

		// Each primitive array type needs its own Arrays.toString overload. All reference arrays
		// go through deepToString, so nested arrays print their contents instead of identity
		// hashes.
		if (object.getClass().isArray()) {
			if (object instanceof boolean[]) {
				return Arrays.toString((boolean[]) object);
			}
			if (object instanceof byte[]) {
				return Arrays.toString((byte[]) object);
			}
			if (object instanceof char[]) {
				return Arrays.toString((char[]) object);
			}
			if (object instanceof short[]) {
				return Arrays.toString((short[]) object);
			}
			if (object instanceof int[]) {
				return Arrays.toString((int[]) object);
			}
			if (object instanceof long[]) {
				return Arrays.toString((long[]) object);
			}
			if (object instanceof float[]) {
				return Arrays.toString((float[]) object);
			}
			if (object instanceof double[]) {
				return Arrays.toString((double[]) object);
			}
			if (object instanceof Object[]) {
				return Arrays.deepToString((Object[]) object);
			}
			return Arrays.toString((Object[]) object);
		}
		return object.toString();
	}

	/**
	 * Determines if this <code>Class</code> represents a class or interface
	 * that the object referred to by the <code>object</code> reference can be
	 * cast to.
	 * 
	 * @param object
	 *            the object that should be checked before cast.
	 * @param jClass
	 *            the class type.
	 * 
	 * @return the <code>true</code> if object refers to an object of this
	 *         <code>Class</code> type, otherwise <code>false</code>.
	 */
	public static <T> boolean isInstanceOf(Object object, Class<T> jClass) {
		// A null class gives false; a null object also gives false through Class.isInstance.
		return isNotNull(jClass) && jClass.isInstance(object);
	}

	/**
	 * Creates a new instance of this <code>Class</code> object.
	 * 
	 * @param <T>
	 *            the type of object to be created.
	 * @param jClass
	 *            the class to instantiate.
	 * 
	 * @return a newly allocated instance.
	 */
	public static <T> T newInstance(Class<T> jClass) {
		T newInstance = null;
		if (isNotNull(jClass)) {
			try {
				// Requires an accessible no-arg constructor. Instantiation or access failures are
				// logged and give null, as does a null class.
				newInstance = jClass.newInstance();
			} catch (InstantiationException ex) {
				logger.error(ex);
			} catch (IllegalAccessException ex) {
				logger.error(ex);
			}
		}
		return newInstance;
	}

	/**
	 * Creates a new instance of this <code>Class</code> object.
	 * 
	 * @param fullClassName
	 *            the full name of the class to instantiate.
	 * 
	 * @return a newly allocated instance.
	 */
	public static Object newInstance(String fullClassName) {
		Class<?> klass = null;
		try {
			// An unknown class name is logged and leads to newInstance(null), which returns null.
			klass = Class.forName(fullClassName);
		} catch (ClassNotFoundException ex) {
			logger.error(ex);
		}
		return CoreUtility.newInstance(klass);
	}

	/**
	 * Returns a hash code for this object.
	 * 
	 * @param object
	 *            the object that is used to generate the hash code.
	 * 
	 * @return a hash code value for this object.
	 */
	public static int hashCode(Object object) {
		// Null hashes to 1, not 0.
		return object == null ? 1 : object.hashCode();
	}

	/**
	 * Checks whether the specified object is a <code>Runnable</code>.
	 * 
	 * @param <T>
	 *            the input type of the object to process.
	 * @param object
	 *            the object that should be validated.
	 * 
	 * @return <code>true</code> if the object is not 'null' and is a
	 *         <code>Runnable</code>, else <code>false</code>.
	 */
	public static <T> boolean isRunnable(T object) {
		return isNotNull(object) && object instanceof Runnable;
	}

	/**
	 * Returns <code>true</code> if and only if this <code>Class</code> object
	 * represents an interface.
	 * 
	 * 
	 * @param klass
	 *            the class to be checked.
	 * @return <code>true</code> if this <code>Class</code> object represents an
	 *         Interface, otherwise <code>false</code>.
	 */
	public static boolean isInterface(Class<?> klass) {
		return isNull(klass) ? false : klass.isInterface();
	}

	/**
	 * Returns <code>true</code> if and only if this <code>Class</code> object
	 * is not 'null' and does not represent an interface.
	 * 
	 * 
	 * @param klass
	 *            the class to be checked.
	 * @return <code>true</code> if this <code>Class</code> object represents an
	 *         Class, otherwise <code>false</code>.
	 */
	public static boolean isClass(Class<?> klass) {
		// A null class gives false, so isClass and isInterface are both false for null.
		return isNull(klass) ? false : !isInterface(klass);
	}

	/**
	 * Returns the Java language modifiers for the specified <code>Class</code>
	 * object, as a string.
	 * 
	 * 
	 * @param klass
	 *            the class to be checked.
	 * @return the string representing the modifiers for this class, if object
	 *         null returns null, otherwise.
	 */
	public static String getModifier(final Class<?> klass) {
		// Returns null for a null class, else Java-style modifier words, for example "public
		// final".
		return isNull(klass) ? null : Modifier.toString(klass.getModifiers());
	}

	/**
	 * Returns the package of the specified class as String.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param onlyPackagePath
	 *            if <code>true</code> then the string path related to package
	 *            will be return, otherwise string representing package name.
	 * @param withClassName
	 *            if <code>true</code> then class name will be include and
	 *            excluded if <code>false</code>.
	 * 
	 * @return the String representing the package.
	 */
	public static String getPackage(final Class<?> jClass,
			boolean onlyPackagePath, boolean withClassName) {
		String pathString = null;

		if (isNotNull(jClass)) {
			if (onlyPackagePath) {
				pathString = jClass.getName().replace(".",
						File.separator);
			} else {
				// jClass.getPackage() can be null for classes in the default package or some
				// loaders, and the call here would then throw.
				pathString = jClass.getPackage().getName();
			}

			// The cut is made at the first occurrence of the simple name, case-sensitive. For
			// com.velnebex.core.CoreUtility in path mode the result is "com/velnebex/core/" on a
			// '/' system, keeping the trailing separator. If a package segment contains the simple
			// name, the cut happens at that earlier position.
			if (!withClassName && pathString.contains(jClass.getSimpleName())) {
				int index = pathString.indexOf(jClass.getSimpleName());
				pathString = pathString.substring(0, index);
			}
		}
		return pathString;
	}

	/**
	 * Returns the package of the specified class as String.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param withClassName
	 *            the set to <code>true</code> if class name to be include int
	 *            the package-name, <code>false</code> to be exclude.
	 * 
	 * @return the String representing the package.
	 */
	public static String getPackage(final Class<?> jClass, boolean withClassName) {
		// Defaults to the path form, so this overload returns separators, not dots.
		return getPackage(jClass, true, withClassName);
	}

	/**
	 * Returns the package of the specified class as String.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * 
	 * @return the String representing the package.
	 */
	public static String getPackage(final Class<?> jClass) {
		return getPackage(jClass, false);
	}

	/**
	 * returns the file name for the specified class.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param onlyFileName
	 *            if <code>true</code> then the String representing only class
	 *            name will be return, otherwise string representing class name
	 *            with their package.
	 * 
	 * @return the String representing the class.
	 */
	public final static String getClassName(final Class<?> jClass,
			boolean onlyFileName) {
		String pathString = null;
		if (isNotNull(jClass)) {
			if (onlyFileName) {
				pathString = jClass.getSimpleName();
			} else {
				// Only dots are replaced, so a nested class keeps its '$', for example
				// com/x/Outer$Inner.
				pathString = jClass.getName().replace(".",
						File.separator);
			}
		}
		return pathString;
	}

	/**
	 * returns the file name for the specified class.
	 * 
	 * @param klass
	 *            the class to be checked.
	 * 
	 * @return the String representing the class.
	 */
	public static String getClassName(final Class<?> klass) {
		return getClassName(klass, true);
	}

	/**
	 * returns the file name for the specified class.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param withClassName
	 *            if <code>true</code> then the class name will be include as
	 *            last but the excluded if <code>false</code>.
	 * @param excludeExtension
	 *            if <code>true</code> then the file extension will be excluded,
	 *            otherwise included.
	 * @param onlyPackagePath
	 *            if <code>true</code> then path string related to package will
	 *            be return.
	 * 
	 * @return the String representing the class.
	 */
	public final static String getClassPath(final Class<?> jClass,
			boolean withClassName, boolean excludeExtension, boolean onlyPackagePath) {
		logger.debug("+getClassPath(" + jClass + ", " + withClassName + ", "
				+ excludeExtension + ", " + onlyPackagePath + ")");
		String pathString = null;

		if (isNotNull(jClass)) {

			if (onlyPackagePath) {
				pathString = jClass.getName().replace(".",
						File.separator);
			} else {
				// The lookup is relative to the class's package, so the URL points at the .class
				// file itself, either as a "file:" URL or a "jar:file:...!/..." URL.
				URL url = jClass.getResource(jClass.getSimpleName()
						+ ".class");

				if (isNotNull(url)) {
					pathString = url.toExternalForm();
				}
				// Drops the "jar:" scheme, so "jar:file:/app/a.jar!/a/B.class" goes on as
				// "file:/app/a.jar!/a/B.class".
				if (isNotNull(pathString) && pathString.startsWith(SCHEME_JAR)) {
					pathString = pathString.substring(SCHEME_JAR.length());
				}

				// Drops the "file:" scheme, for example "file:/app/classes/a/B.class" becomes
				// "/app/classes/a/B.class".
				if (isNotNull(pathString) && pathString.startsWith(SCHEME_FILE)) {
					int index = pathString.indexOf(SCHEME_FILE);
					pathString = pathString.substring(index
							+ SCHEME_FILE.length());
				}
			}

			if (isNotNullOrEmpty(pathString)) {
				// Truncates at the first occurrence of the simple name, leaving the containing
				// folder with its trailing separator.
				if (!withClassName && pathString.contains(jClass.getSimpleName())) {
					int index = pathString.indexOf(jClass.getSimpleName());
					pathString = pathString.substring(0, index);
				}

				if (pathString.contains(Char.SPACE.toString())) {
					pathString = pathString.replaceAll(Char.SPACE.toString(),
							"%20");
				}

				// Only applied when the class name is kept. Everything from the last dot is
				// removed, so ".../B.class" becomes ".../B".
				if (withClassName && excludeExtension
						&& pathString.lastIndexOf(".") != -1) {
					pathString = pathString.substring(0,
							pathString.lastIndexOf("."));
				}
			}
		}
		logger.debug("-getClassPath(), pathString:" + pathString);
		return pathString;
	}

	/**
	 * returns the file name for the specified class.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param withClassName
	 *            if <code>true</code> then the class name will be include as
	 *            last but the excluded if <code>false</code>.
	 * @param excludeExtension
	 *            if <code>true</code> then the file extension will be excluded,
	 *            otherwise included.
	 * 
	 * @return the String representing the class.
	 */
	public final static String getClassPath(final Class<?> jClass,
			boolean withClassName, boolean excludeExtension) {
		return getClassPath(jClass, withClassName, excludeExtension, false);
	}

	/**
	 * returns the file name for the specified class.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param withClassName
	 *            if <code>true</code> then the class name will be include as
	 *            last but the excluded if <code>false</code>.
	 * 
	 * @return the String representing the class.
	 */
	public final static String getClassPath(final Class<?> jClass,
			boolean withClassName) {
		return getClassPath(jClass, withClassName, false);
	}

	/**
	 * returns the file name for the specified class.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * 
	 * @return the String representing the class.
	 */
	public final static String getClassPath(final Class<?> jClass) {
		return getClassPath(jClass, true);
	}

	/**
	 * Returns the string representation of specified class with user specified
	 * configuration.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param excludeClassName
	 *            if <code>true</code> then class name will be excluded from
	 *            the String representing the path.
	 * @param onlyPackagePath
	 *            if <code>true</code> then path related to package-name where
	 *            class is contained will be include.
	 * @return the string representation of specified class.
	 */
	public static String pathString(final Class<?> jClass,
			boolean excludeClassName, boolean onlyPackagePath) {
		return getClassPath(jClass, !excludeClassName, false, onlyPackagePath);
	}

	/**
	 * Returns the string representation of specified class with user specified
	 * configuration.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @param onlyPackagePath
	 *            passed on as the excludeExtension flag of
	 *            {@link #getClassPath(Class, boolean, boolean)}.
	 * @return the string representation of specified class.
	 */
	public static String pathString(final Class<?> jClass, boolean onlyPackagePath) {
		// The boolean is forwarded as excludeExtension, not as a package-path flag, so true strips
		// ".class" from the URL path.
		return getClassPath(jClass, true, onlyPackagePath);
	}

	/**
	 * Returns the path of the specified file relative to the folder of the
	 * specified class.
	 * 
	 * @param jClass
	 *            the class whose folder is used as parent.
	 * @param fileName
	 *            the file name to be appended.
	 * @return the path string of the file.
	 */
	public static String pathString(final Class<?> jClass, String fileName) {
		// The class's folder (class name removed) is joined with fileName by the rules of
		// pathString(String, String).
		return pathString(getClassPath(jClass, false), fileName);
	}

	/**
	 * Returns the string representation of specified class with default
	 * configuration.
	 * 
	 * @param jClass
	 *            the class to be checked.
	 * @return the string representation of specified class.
	 */
	public static String pathString(final Class<?> jClass) {
		return getClassPath(jClass, true);
	}

	/**
	 * Returns the concat string representation of specified parentFolder and
	 * resourceName into <code>String</code> that represents path of a resource.
	 * 
	 * @param parentFolder
	 *            the parentFolder for resource.
	 * @param resourceName
	 *            the resourceName for resource.
	 * @return string cantains concat parentFolder and resourceName.
	 */
	public static String pathString(String parentFolder, String resourceName) {
		// If parentFolder is null or empty, resourceName must be non-null, since it is trimmed.
		// When both are null, a NullPointerException results.
		if (isNullOrEmpty(parentFolder))
			return resourceName.trim();
		if (isNullOrEmpty(resourceName))
			return parentFolder.trim();

		// Containment checks use the untrimmed strings. Parent "conf/app.xml" with resource
		// "app.xml" returns the parent unchanged, and resource "conf/app.xml" with parent "conf"
		// returns the resource.
		if (parentFolder.endsWith(resourceName))
			return parentFolder.trim();
		if (resourceName.startsWith(parentFolder))
			return resourceName.trim();
		// Exactly one separator is ensured only when neither side already has one at the join.
		// With '/' as separator, "a" and "b" give "a/b" and "a/" and "b" give "a/b", but "a/" and
		// "/b" give "a//b".
		if (parentFolder.endsWith(File.separator)
				|| resourceName.startsWith(File.separator)) {
			return parentFolder.trim() + resourceName.trim();
		}
		return parentFolder.trim() + File.separator + resourceName.trim();
	}

	/**
	 * Ensure that the specified starIndex and endIndex are valid.
	 * 
	 * @param startIndex
	 *            the array index should be start(index inclusive) from 0.
	 * @param endIndex
	 *            the array index should be start(index exclusive).
	 * @return <code>true</code> if the specified starIndex and endIndex are
	 *         valid, otherwise <code>false</code>.
	 */
	public static boolean isValidIndex(final int startIndex, int endIndex) {
		// Valid means 0 <= startIndex < endIndex. Equal values are invalid, so an empty range is
		// rejected.
		return startIndex > -1 && startIndex < endIndex;

	}

	/**
	 * Checks that the specified array is neither 'null' nor 'empty' and that
	 * both indices are valid indices of the array.
	 * 
	 * @param <T>
	 *            the type of array to process.
	 * @param array
	 *            the array that should be validated.
	 * @param startIndex
	 *            the first index to be checked.
	 * @param endIndex
	 *            the second index to be checked.
	 */
	public static <T> boolean isValidIndex(T[] array, int startIndex,
			int endIndex) {
		// Each index is checked separately against [0, length), and no order between startIndex
		// and endIndex is required, so (3, 1) passes for a length-5 array. Because both must be <
		// length, endIndex here cannot be used as an exclusive end equal to length.
		return !isNullOrEmpty(array) && isValidIndex(startIndex, array.length)
				&& isValidIndex(endIndex, array.length);
	}

	/**
	 * Checks that the specified array is neither 'null' nor 'empty' and that
	 * both indices are valid indices of the array.
	 * 
	 * @param array
	 *            the array that should not be 'null' or 'empty'.
	 * @param startIndex
	 *            the first index to be checked.
	 * @param endIndex
	 *            the second index to be checked.
	 */
	public static <T> boolean isValidIndex(int[] array, int startIndex, int endIndex) {
		return !isNullOrEmpty(array) && isValidIndex(startIndex, array.length)
				&& isValidIndex(endIndex, array.length);
	}

	/**
	 * Returns the <code>List</code> of String representing the super classes
	 * that are extend by the specified class.
	 * 
	 * @param jClass
	 *            the class whose name is required.
	 * @return the <code>List</code> of String representing the super classes.
	 */
	public static List<String> getSuperClasses(final Class<?> jClass) {
		logger.debug("+getSuperClasses(" + jClass + ")");
		if (isNull(jClass)) {
			throw new IllegalArgumentException("Invalid Parameter:" + jClass);
		}

		List<String> superClasses = new ArrayList<String>();
		// Interfaces and primitives have no superclass, so their result is an empty list. For a
		// class the list ends with java.lang.Object.
		Class<?> superclass = jClass.getSuperclass();
		while (isNotNull(superclass)) {
			superClasses.add(superclass.getName());
			superclass = superclass.getSuperclass();
		}
		logger.debug("-getSuperClasses(), superClasses: " + superClasses);
		return superClasses;
	}

	/**
	 * Returns the fields name and their types for the specified object.
	 * 
	 * @param object
	 *            the object whose fields name and their types is required.
	 * @return the fields name and their types for the specified object.
	 */
	public static Map<String, String> getFields(final Object object) {
		logger.debug("+getFields(" + object + ")");
		if (isNull(object)) {
			throw new IllegalArgumentException("Invalid Parameter: " + object);
		}

		Map<String, String> fieldsMap = new HashMap<String, String>();
		// Only fields declared on the object's own class, of any visibility, are reported.
		// Inherited ones are left out.
		Field[] fields = object.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			fieldsMap.put(fields[i].getName(), fields[i].getType().getName());
		}
		logger.debug("-getFields(), fieldsMap: " + fieldsMap);
		return fieldsMap;
	}

	/**
	 * Returns the public fields name and their types that are contains by
	 * specified class.
	 * 
	 * @param object
	 *            the object whose public fields are required.
	 * @return the public fields name and their types that are contains by
	 *         specified class.
	 */
	public static Map<String, String> getPublicFields(final Object object) {
		logger.debug("+getPublicFields(" + object + ")");
		if (isNull(object)) {
			throw new IllegalArgumentException("Invalid Parameter: " + object);
		}

		Map<String, String> publicFields = new HashMap<String, String>();
		// getFields includes public fields inherited from superclasses and interfaces. A name
		// declared twice keeps the last one seen in the map.
		Field[] fields = object.getClass().getFields();
		for (int i = 0; i < fields.length; i++) {
			publicFields.put(fields[i].getName(), fields[i].getType().getName());
		}
		logger.debug("-getPublicFields(), publicFields: " + publicFields);
		return publicFields;
	}

	/**
	 * Returns the total method parameters for the specified method.
	 * 
	 * @param method
	 *            whose parameter types are required.
	 * @return the total method parameters for the specified method.
	 */
	public static int getParameterCount(Method method) {
		return isNull(method) ? 0 : method.getParameterTypes().length;
	}

	/**
	 * Returns true if specified method returns the object of specified
	 * objectClass.
	 * 
	 * @param method
	 *            whose parameter types are required.
	 * @param objectClass
	 *            the classtype that is used to check for.
	 * @return true if specified method returns the object of specified
	 *         objectClass.
	 */
	public static boolean isReturnType(Method method, Object objectClass) {
		return isNotNull(method) && method.getReturnType().equals(objectClass);
	}

	/**
	 * Returns true if specified method is java beans method for get a value of
	 * field
	 * 
	 * @param method
	 *            the method for which check is performed.
	 * @return true if specified is java beans method for get a value of field.
	 */
	public static boolean isGetter(Method method) {
		// Only public, no-arg methods qualify. The regexes need an upper-case letter right after
		// the prefix, so "getaway" or "island" are not accessors.
		if (isNotNull(method) && Modifier.isPublic(method.getModifiers())
				&& CoreUtility.getParameterCount(method) == 0) {
			String methodName = method.getName();
			// A get-method may return any non-void type. An is-method must return primitive
			// boolean; a Boolean return type does not qualify.
			if (methodName.matches(GET_REG_EXP)
					&& !isReturnType(method, void.class)) {
				return true;
			} else if (methodName.matches(IS_REG_EXP)
					&& isReturnType(method, boolean.class)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if specified method is a setter method
	 * 
	 * @param method
	 *            the method for which check is performed.
	 * @return true if specified is setter method.
	 */
	public static boolean isSetter(Method method) {
		// A setter must be public, return void, take exactly one parameter and have an upper-case
		// letter after "set"; the parameter type is not checked.
		return isNotNull(method) && Modifier.isPublic(method.getModifiers())
				&& isReturnType(method, void.class)
				&& CoreUtility.getParameterCount(method) == 1
				&& method.getName().matches(SET_REG_EXP);
	}

	/**
	 * The name is interned, so equal property names give the same String instance.
	 */
	private static final String methodNameForProperty(final String methodPrefix,
			final String property) {
		return (methodPrefix + StringUtility.toTitleCase(
				property)).intern();
	}

	/** Returns getter and setter method names of a given property **/
	public static String[] getGetterAndSetterNames(final String propertyName) {
		// Returns null, not an empty array, for a null or empty property. Index 0 holds the getter
		// name and index 1 the setter name, for example "age" gives getAge and setAge.
		String[] methodNames = null;
		if (!isNullOrEmpty(propertyName)) {
			methodNames = new String[2];
			methodNames[0] = methodNameForProperty(GET, propertyName);
			methodNames[1] = methodNameForProperty(SET, propertyName);
		}
		return methodNames;
	}

	/** Returns the first declared getter method whose name ends with the given property **/
	public static Method getAccessor(final Class<?> klass, final String propertyName) {
		logger.debug("+getAccessor(" + klass + ", " + propertyName + ")");
		Method methodAccessor = null;
		if (isNotNull(klass)) {
			Method[] declaredMethods = klass.getDeclaredMethods();
			for (Method method : declaredMethods) {
				// The match is a case-sensitive suffix test, so "Name" matches both getName and
				// getFirstName. getDeclaredMethods has no defined order, so which one is found
				// first is not fixed. Inherited methods are not searched, and a null propertyName
				// throws once a getter is reached.
				if (isGetter(method) && method.getName().endsWith(propertyName)) {
					methodAccessor = method;
					break;
				}
			}
		}
		logger.debug("-getAccessor(), methodAccessor:" + methodAccessor);
		return methodAccessor;
	}

	/** Returns the first declared setter method whose name ends with the given property **/
	public static Method getMutator(final Class<?> klass, final String propertyName) {
		logger.debug("+getMutator(" + klass + ", " + propertyName + ")");
		Method methodMutator = null;
		if (isNotNull(klass)) {
			Method[] declaredMethods = klass.getDeclaredMethods();
			for (Method method : declaredMethods) {
				// Same suffix rule as getAccessor. Because the name is checked, not the parameter
				// type, overloaded setters are chosen in the unspecified reflection order.
				if (isSetter(method) && method.getName().endsWith(propertyName)) {
					methodMutator = method;
					break;
				}
			}
		}
		logger.debug("-getMutator(), methodMutator:" + methodMutator);
		return methodMutator;
	}

	/** Returns an array of the public getter, setter and 'is' methods that
	 * belong to declared fields of the specified class and its superclasses.
	 *
	 * @param   klass the class to checked for methods.
	 * @param   stopClass the class where method's search is stopped.
	 * @return  the matching public methods for the specified class.
	 */
	public static Method[] getMethods(final Class<?> klass, final Class<?> stopClass)
			throws Exception {
		List<Method> methodList = new ArrayList<Method>();
		addMethods(klass, stopClass, methodList);
		// Order follows the hierarchy walk: methods of klass first, then those of each superclass
		// up to but excluding stopClass.
		return methodList.toArray(new Method[0]);
	}

	/** Add the methods of a given class to a list, recursing up
	 *  the superclass hierarchy. It will add all the public methods that are
	 *  setters, getters or 'is'-ers of a declared field.
	 * @param   klass the class to checked for methods.
	 * @param   stopClass the class where stop searching.
	 * @param   methodList the list of collected Methods.
	 */
	private static void addMethods(final Class<?> klass, final Class<?> stopClass,
			final List<Method> methodList) throws Exception {
		Method[] methods = klass.getDeclaredMethods();
		Field[] fields = klass.getDeclaredFields();


		Map<String, Field> fieldMap = new HashMap<String, Field>();
		for (int i = 0; i < fields.length; i++) {
			// Every declared field gets three keys whatever its type, all lower-cased. A field
			// "name" yields "getname", "setname" and "isname", so "getName", "setNAME" and
			// "isName" all match below. An 'is' method is accepted even when it does not return
			// boolean.
			fieldMap.put(GET + fields[i].getName().toLowerCase(), fields[i]);
			fieldMap.put(SET + fields[i].getName().toLowerCase(), fields[i]);
			fieldMap.put(IS + fields[i].getName().toLowerCase(), fields[i]);
		}

		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			// Only public methods declared on this very class are taken. Inherited ones are picked
			// up by the recursive call on the superclass, so each class contributes its own
			// methods only once.
			if (fieldMap.containsKey(method.getName().toLowerCase())
					&& Modifier.isPublic(method.getModifiers())) {
				methodList.add(method);
			}
		}
		// Recursion stops when the next superclass is stopClass, so stopClass's own members are
		// never collected. Passing null walks up to and including Object, because
		// Object.getSuperclass() is null. If stopClass is not an ancestor, the walk passes Object
		// and calls getDeclaredMethods on null, which throws NullPointerException.
		if (klass.getSuperclass() != stopClass) {
			addMethods(klass.getSuperclass(), stopClass, methodList);
		}
	}

	/** Returns an array of the declared fields of the specified class and its
	 * superclasses, excluding public constants and names containing '$'.
	 *
	 * @param   jClass the class to checked for fields.
	 * @param   stopClass the class where fields search is stopped.
	 * @return  the collected fields for the specified class.
	 */
	public static Field[] getFields(final Class<?> jClass, final Class<?> stopClass)
			throws Exception {
		List<Field> fieldList = new ArrayList<Field>();
		addFields(jClass, stopClass, fieldList);
		return fieldList.toArray(new Field[0]);
	}

	/** Add the fields of class to a list, recursing up
	 *  the superclass hierarchy. Fields that are public static final, public
	 *  static or public final, and fields whose name contains '$', are skipped.
	 * @param   klass the class to checked for fields.
	 * @param   stopClass the class where stop searching.
	 * @param   fieldList the list of collected Fields.
	 */
	private static void addFields(final Class<?> klass, final Class<?> stopClass,
			final List<Field> fieldList) throws Exception {
		Field fields[] = klass.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			// The test is exact equality, so a field with any extra modifier is still collected,
			// for example public static final transient. Names containing '$' are skipped, which
			// drops fields the compiler generates.
			if (!(field.getModifiers() == (Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL) ||
					field.getModifiers() == (Modifier.PUBLIC | Modifier.STATIC) ||
					field.getModifiers() == (Modifier.PUBLIC | Modifier.FINAL) ||
					field.getName().indexOf('$') != -1)) {
				fieldList.add(fields[i]);
			}
		}
		// Same stop rule as addMethods. The list is ordered subclass first, then each ancestor,
		// and stopClass must be null or an ancestor of klass.
		if (klass.getSuperclass() != stopClass) {
			addFields(klass.getSuperclass(), stopClass, fieldList);
		}
	}

	/** Method for getValue of the field associate with fieldsName
	 * 
	 * @param fieldName
	 * @param object
	 * @return value
	 */
	public static Object getPropertyValue(String fieldName, Object object)
			throws Exception {

		// The property name is title-cased before lookup, so "name" is looked up as getName, then
		// isName.
		String methodName = StringUtility.toTitleCase(fieldName);
		Method method = getGetMethod(object.getClass(), methodName);

		if (isNull(method)) {
			throw new NoSuchMethodException("No method found, fieldsName:"
					+ fieldName + " , methodName get or is "
					+ methodName + ", class :" + object.getClass().getName());
		}

		// A null argument array invokes the getter with no arguments. Exceptions thrown by the
		// getter arrive wrapped in InvocationTargetException.
		return method.invoke(object, (Object[]) null);
	}

	/**
	 * In each class a no-arg "get"+name is tried first, then "is"+name. Only declared methods are
	 * looked up, so public inherited ones are found by climbing the hierarchy, not by
	 * getDeclaredMethod. Each miss is logged at error level even when a later lookup succeeds.
	 */
	private static Method getGetMethod(Class<?> klass, String methodName) {
		Method method = null;

		try {
			method = klass.getDeclaredMethod(GET + methodName, (Class<?>[]) null);
		} catch (NoSuchMethodException ex) {
			logger.error(ex);
		}

		if (isNull(method)) {
			try {
				method = klass.getDeclaredMethod(IS + methodName, (Class<?>[]) null);
			} catch (NoSuchMethodException ex) {
				logger.error(ex);
			}
		}

		// The climb stops before Object, so Object's getClass is never returned for the property
		// "class". If klass is Object itself, getSuperclass is null, the condition is true and the
		// recursive call receives null.
		if (isNull(method) && Object.class != klass.getSuperclass()){
			method = getGetMethod(klass.getSuperclass(), methodName);
		}
		return method;
	}

	/**
	 * The field is found by its exact, case-sensitive name. The setter must be "set" plus the
	 * title-cased name, with exactly the field's declared type as its parameter. A setter taking a
	 * wider type does not match. A field or setter missing in one class continues the search in
	 * the superclass until the next one is stopClass.
	 */
	private static Method getSetMethod(Class<?> klass, String propertyName,
			Class<?> stopClass) {
		Field field = null;
		try {
			field = klass.getDeclaredField(propertyName);
		} catch (NoSuchFieldException ne) {
			if (klass.getSuperclass() == stopClass) {
				return null;
			}
			return getSetMethod(klass.getSuperclass(), propertyName, stopClass);
		}

		Class<?>[] params = { field.getType() };
		String methodName = methodNameForProperty(SET, propertyName);
		Method method = null;
		try {
			method = klass.getDeclaredMethod(methodName, params);
			return method;
		} catch (NoSuchMethodException ne) {
			method = null;
			if (klass.getSuperclass() == stopClass) {
				return null;
			}
			return getSetMethod(klass.getSuperclass(), propertyName, stopClass);
		}
	}

	/** Method for setValue of the field associate with fieldsName
	 * 
	 * @param propertyName
	 * @param value
	 * @param object
	 * @param stopClass
	 */
	public static void setPropertyValue(String propertyName, Object value,
			Object object, Class<?> stopClass) throws Exception {
		// When no setter is found the value is silently dropped. Only a failure inside the setter
		// is logged and rethrown.
		Method method = getSetMethod(object.getClass(), propertyName, stopClass);

		if (isNotNull(method)) {
			Object[] values = { value };
			try {
				method.invoke(object, values);
			} catch (Exception ex) {
				logger.error(ex);
				throw ex;
			}
		}
	}

	/**
	 * Returns the value of the 'temp.dir' system property.
	 * 
	 * @return The value of the 'temp.dir' system property.
	 */
	public static final String getTempDir() {
		return System.getProperty("temp.dir");
	}

	/**
	 * Returns the Operating System version.
	 * 
	 * @return the operating system version
	 */
	public static final String getVersion() {
		return System.getProperty("os.version");
	}

	/**
	 * Returns the java.runtime.name system property.
	 * 
	 * @return the java Runtime name.
	 */
	public static final String getJavaRuntimeName() {
		return System.getProperty("java.runtime.name");
	}

	/**
	 * Returns the sun.boot.library.path system property.
	 * 
	 * @return the sun.boot.library.path
	 */
	public static final String getSunBootLibraryPath() {
		return System.getProperty("sun.boot.library.path");
	}

	/**
	 * Returns the java.vm.version system property.
	 * 
	 * @return the java.vm.version
	 */
	public static final String getJavaVmVersion() {
		return System.getProperty("java.vm.version");
	}

	/**
	 * Returns the java.vm.vendor system property.
	 * 
	 * @return the java.vm.vendor
	 */
	public static final String getJavaVmVendor() {
		return System.getProperty("java.vm.vendor");
	}

	/**
	 * Returns the java.vendor.url system property.
	 * 
	 * @return the java.vendor.url.
	 */
	public static final String getJavaVendorUrl() {
		return System.getProperty("java.vendor.url");
	}

	/**
	 * Returns the path.separator system property.
	 * 
	 * @return the path.separator.
	 */
	public static final String getPathSeparator() {
		return System.getProperty("path.separator");
	}

	/**
	 * Returns the java.vm.name system property.
	 * 
	 * @return the java.vm.name.
	 */
	public static final String getJavaVmName() {
		return System.getProperty("java.vm.name");
	}

	/**
	 * Returns the file.encoding.pkg system property.
	 * 
	 * @return the file.encoding.pkg.
	 */
	public static final String getFileEncodingPkg() {
		return System.getProperty("file.encoding.pkg");
	}

	/**
	 * Returns the sun.java.launcher system property.
	 * 
	 * @return the sun.java.launcher.
	 */
	public static final String getSunJavaLauncher() {
		return System.getProperty("sun.java.launcher");
	}

	/**
	 * Returns the user.country system property.
	 * 
	 * @return the user.country.
	 */
	public static final String getUserCountry() {
		return System.getProperty("user.country");
	}

	/**
	 * Returns the sun.os.patch.level system property.
	 * 
	 * @return the sun.os.patch.level.
	 */
	public static final String getSunOsPatchLevel() {
		return System.getProperty("sun.os.patch.level");
	}

	/**
	 * Returns the java.vm.specification.name system property.
	 * 
	 * @return the java.vm.specification.name.
	 */
	public static final String getJavaVmSpecificationName() {
		return System.getProperty("java.vm.specification.name");
	}

	/**
	 * Returns the user.dir system property.
	 * 
	 * @return the user.dir.
	 */
	public static final String getUserDir() {
		return System.getProperty("user.dir");
	}

	/**
	 * Returns the java.runtime.version system property.
	 * 
	 * @return the java.runtime.version.
	 */
	public static final String getJavaRuntimeVersion() {
		return System.getProperty("java.runtime.version");
	}

	/**
	 * Returns the java.awt.graphicsenv system property.
	 * 
	 * @return the java.awt.graphicsenv.
	 */
	public static final String getJavaAwtGraphicsEnv() {
		return System.getProperty("java.awt.graphicsenv");
	}

	/**
	 * Returns the java.endorsed.dirs system property.
	 * 
	 * @return the java.endorsed.dirs.
	 */
	public static final String getJavaEndorsedDirs() {
		return System.getProperty("java.endorsed.dirs");
	}

	/**
	 * Returns the os.arch system property.
	 * 
	 * @return the os.arch.
	 */
	public static final String getOSArch() {
		return System.getProperty("os.arch");
	}

	/**
	 * Returns the java.io.tmpdir system property.
	 * 
	 * @return the java.io.tmpdir.
	 */
	public static final String getJavaTempDir() {
		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * Returns the line.separator system property.
	 * 
	 * @return the line.separator.
	 */
	public static final String getLineSeparator() {
		return System.getProperty("line.separator");
	}

	/**
	 * Returns the java.vm.specification.vendor system property.
	 * 
	 * @return the java.vm.specification.vendor.
	 */
	public static final String getJavaVmSpecificationVendor() {
		return System.getProperty("java.vm.specification.vendor");
	}

	/**
	 * Returns the user.variant system property.
	 * 
	 * @return the user.variant.
	 */
	public static final String getUserVariant() {
		return System.getProperty("user.variant");
	}

	/**
	 * Returns the sun.jnu.encoding system property.
	 * 
	 * @return the sun.jnu.encoding.
	 */
	public static final String getSunJnuEncoding() {
		return System.getProperty("sun.jnu.encoding");
	}

	/**
	 * Returns the java.library.path system property.
	 * 
	 * @return the java.library.path.
	 */
	public static final String getJavaLibraryPath() {
		return System.getProperty("java.library.path");
	}

	/**
	 * Returns the java.specification.name system property.
	 * 
	 * @return the java.specification.name.
	 */
	public static final String getJavaSpecificationName() {
		return System.getProperty("java.specification.name");
	}

	/**
	 * Returns the java.class.version system property.
	 * 
	 * @return the java.class.version.
	 */
	public static final String getJavaClassVersion() {
		return System.getProperty("java.class.version");
	}

	/**
	 * Returns the sun.management.compiler system property.
	 * 
	 * @return the sun.management.compiler.
	 */
	public static final String getSunManagementCompiler() {
		return System.getProperty("sun.management.compiler");
	}

	/**
	 * Returns the user.timezone system property.
	 * 
	 * @return the user.timezone.
	 */
	public static final String getUserTimezone() {
		return System.getProperty("user.timezone");
	}

	/**
	 * Returns the java.awt.printerjob system property.
	 * 
	 * @return the java.awt.printerjob.
	 */
	public static final String getJavaAwtPrinterjob() {
		return System.getProperty("java.awt.printerjob");
	}

	/**
	 * Returns the file.encoding system property.
	 * 
	 * @return the file.encoding.
	 */
	public static final String getFileEncoding() {
		return System.getProperty("file.encoding");
	}

	/**
	 * Returns the java.specification.version system property.
	 * 
	 * @return the java.specification.version.
	 */
	public static final String getJavaSpecificationVersion() {
		return System.getProperty("java.specification.version");
	}

	/**
	 * Returns the java.class.path system property.
	 * 
	 * @return the java.class.path.
	 */
	public static final String getJavaClassPath() {
		return System.getProperty("java.class.path");
	}

	/**
	 * Returns the user.name system property.
	 * 
	 * @return the user.name.
	 */
	public static final String getUserName() {
		return System.getProperty("user.name");
	}

	/**
	 * Returns the java.vm.specification.version system property.
	 * 
	 * @return the java.vm.specification.version.
	 */
	public static final String getJavaVmSpecificationVersion() {
		return System.getProperty("java.vm.specification.version");
	}

	/**
	 * Returns the sun.java.command system property.
	 * 
	 * @return the sun.java.command.
	 */
	public static final String getSunJavaCommand() {
		return System.getProperty("sun.java.command");
	}

	/**
	 * Returns the java.home system property.
	 * 
	 * @return the java.home.
	 */
	public static final String getJavaHome() {
		return System.getProperty("java.home");
	}

	/**
	 * Returns the sun.arch.data.model system property.
	 * 
	 * @return the sun.arch.data.model.
	 */
	public static final String getSunArchDataModel() {
		return System.getProperty("sun.arch.data.model");
	}

	/**
	 * Returns the user.language system property.
	 * 
	 * @return the user.language.
	 */
	public static final String getUserLanguage() {
		return System.getProperty("user.language");
	}

	/**
	 * Returns the java.specification.vendor system property.
	 * 
	 * @return the java.specification.vendor.
	 */
	public static final String getJavaSpecificationVendor() {
		return System.getProperty("java.specification.vendor");
	}

	/**
	 * Returns the awt.toolkit system property.
	 * 
	 * @return the awt.toolkit.
	 */
	public static final String getAwtToolkit() {
		return System.getProperty("awt.toolkit");
	}

	/**
	 * Returns the java.vm.info system property.
	 * 
	 * @return the java.vm.info.
	 */
	public static final String getJavaVmInfo() {
		return System.getProperty("java.vm.info");
	}

	/**
	 * Returns the java.version system property.
	 * 
	 * @return the java.version.
	 */
	public static final String getJavaVersion() {
		return System.getProperty("java.version");
	}

	/**
	 * Returns the java.ext.dirs system property.
	 * 
	 * @return the java.ext.dirs.
	 */
	public static final String getJavaExtDirs() {
		return System.getProperty("java.ext.dirs");
	}

	/**
	 * Returns the sun.boot.class.path system property.
	 * 
	 * @return the sun.boot.class.path.
	 */
	public static final String getSunBootClassPath() {
		return System.getProperty("sun.boot.class.path");
	}

	/**
	 * Returns the java.vendor system property.
	 * 
	 * @return the java.vendor.
	 */
	public static final String getJavaVendor() {
		return System.getProperty("java.vendor");
	}

	/**
	 * Returns the file.separator system property.
	 * 
	 * @return the file.separator.
	 */
	public static final String getFileSeparator() {
		return System.getProperty("file.separator").intern();
	}

	/**
	 * Returns the java.vendor.url.bug system property.
	 * 
	 * @return the java.vendor.url.bug.
	 */
	public static final String getJavaVendorUrlBug() {
		return System.getProperty("java.vendor.url.bug");
	}

	/**
	 * Returns the sun.io.unicode.encoding system property.
	 * 
	 * @return the sun.io.unicode.encoding.
	 */
	public static final String getSunIoUnicodeEncoding() {
		return System.getProperty("sun.io.unicode.encoding");
	}

	/**
	 * Returns the sun.cpu.endian system property.
	 * 
	 * @return the sun.cpu.endian.
	 */
	public static final String getSunCpuEndian() {
		return System.getProperty("sun.cpu.endian");
	}

	/**
	 * Returns the sun.desktop system property.
	 * 
	 * @return the sun.desktop.
	 */
	public static final String getSunDesktop() {
		return System.getProperty("sun.desktop");
	}

	/**
	 * Returns the sun.cpu.isalist system property.
	 * 
	 * @return the sun.cpu.isalist.
	 */
	public static final String getSunCpuIsalist() {
		return System.getProperty("sun.cpu.isalist");
	}

	/**
	 * Util method for copy fields information between two objects: source ->
	 * target
	 * 
	 * @param sourceObject
	 *            source object
	 * @param targetObject
	 *            target object
	 * @param stopClass
	 *            the class where the setter search is stopped
	 */
	public static void copy(Object sourceObject, Object targetObject,
			Class<?> stopClass) throws Exception {
		// Only fields declared on the source object's own class are copied, not inherited ones,
		// and synthetic or static fields are included. A field without a getter, such as
		// serialVersionUID, is skipped, as is one without a matching setter.
		Field[] fields = sourceObject.getClass().getDeclaredFields();

		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			Object object;
			try {
				object = getPropertyValue(field.getName(), sourceObject);
			} catch (NoSuchMethodException ex) {
				// getPropertyValue found no getter; a getter's own failure comes wrapped.
				continue;
			}
			setPropertyValue(field.getName(), object, targetObject, stopClass);
		}
	}

	/**
	 * Util method for setting the Main-Class entry in a jar file so that you
	 * can execute it directly by double click or `java -jar'
	 */
	public static void makeJARRunnable(String... args) {
		logger.debug("+makeJARRunnable(" + args + ")");
		if (args.length != 3) {
			logger.info("\nUsage: MakeJarRunnable <jar file> <Main-Class> <output>");
		} else {
			try {
				JarInputStream in = new JarInputStream(new FileInputStream(
						args[0]));
				// A jar without a manifest gets an empty one, so Main-Class can still be added.
				Manifest m = in.getManifest();
				if (m == null)
					m = new Manifest();
				Attributes attrs = m.getMainAttributes();
				// putValue returns the previous value. When the input jar already names a
				// Main-Class, the JVM exits with status 1 before the output file is created.
				String old = attrs.putValue("Main-Class", args[1]);
				if (old != null) {
					logger.info("Warning: old Main-Class value is: " + old);
					System.exit(1);
				}
				logger.info("Creating at [" + args[2] + "] ...");
				JarOutputStream out = new JarOutputStream(new FileOutputStream(
						args[2]), m);
				byte[] buffer = new byte[SizeUnit.NORMAL_BUFFER_SIZE.getIntValue()];
				JarEntry je;
				while ((je = in.getNextJarEntry()) != null) {
					// The manifest entry from the input is skipped because the JarOutputStream
					// constructor that takes a Manifest already writes META-INF/MANIFEST.MF.
					// Writing a second entry with that name would fail as a duplicate zip entry.
					if ("META-INF/MANIFEST.MF".equals(je.getName()))
						continue;
					out.putNextEntry(je);
					int n = -1;
					// Streams the current entry's bytes, at most 4096 per read, until the entry
					// ends and read returns -1.
					while ((n = in.read(buffer)) != -1)
						out.write(buffer, 0, n);
					out.closeEntry();
				}
				out.flush();
				out.close();
				in.close();
			} catch (IOException ioEx) {
				logger.error("Error! ioEx: " + ioEx);
			} catch (Exception ex) {
				logger.error("Error! ex: " + ex);
			}
		}
		logger.debug("-makeJARRunnable()");
	}

	/**
	 * Determine if the OS is one of the many MS Windows varieties.
	 * 
	 * @return True if the OS is Windows.
	 */
	public static final boolean isWindows() {
		// Matching is a lower-case substring test: "Windows 10" contains "window" and "Mac OS X"
		// contains "mac". isUnix is false on "Linux", which has its own check.
		return CoreUtility.getOSName().toLowerCase().contains(
				OperatingSystem.WINDOW);
	}

	/**
	 * Determine if the OS is Linux.
	 * 
	 * @return True if the OS is Linux.
	 */
	public static final boolean isLinux() {
		return CoreUtility.getOSName().toLowerCase().contains(
				OperatingSystem.LINUX);
	}

	/**
	 * Determine if the OS name contains "unix".
	 * 
	 * @return True is the OS is a Unix variant.
	 */
	public static final boolean isUnix() {
		return CoreUtility.getOSName().toLowerCase().contains(
				OperatingSystem.UNIX);
	}

	/**
	 * Determine if the OS is Mac OS X.
	 * 
	 * @return True if the OS is Mac OS X.
	 */
	public static final boolean isMac() {
		return CoreUtility.getOSName().toLowerCase().contains(
				OperatingSystem.MAC);
	}

	private static class OperatingSystem implements Serializable {

		private static final long serialVersionUID = 1L;

		public static final String WINDOW = "window".intern();

		public static final String UNIX = "unix".intern();

		public static final String LINUX = "linux".intern();

		public static final String MAC = "mac".intern();

		private String name;

		private String drive = null;

		private String rootDir;

		public OperatingSystem() {

			name = CoreUtility.getOSName();

			if (name.toLowerCase().contains(OperatingSystem.WINDOW)) {
				// StringTokenizer skips leading delimiters, so the first token is the first
				// non-empty path segment.
				StringTokenizer strTokenizer = new StringTokenizer(CoreUtility
						.getUserHome(), CoreUtility.getFileSeparator());
				// extract first token
				drive = strTokenizer.nextToken();
			}
			// A null drive contributes an empty prefix, so rootDir is never null.
			rootDir = (CoreUtility.isNull(drive) ? "" : drive)
					+ CoreUtility.getFileSeparator();
		}

		public final String getName() {
			return name;
		}

		public final String getDrive() {
			return drive;
		}

		public final String getRootDir() {
			return rootDir;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// The hash uses the current os.name property while equals compares the name captured
			// at construction. Both come from the same property, so equal objects hash alike as
			// long as os.name is not changed at runtime.
			result = prime
					* result
					+ (CoreUtility.isNull(CoreUtility.getOSName()) ? 0
							: CoreUtility.getOSName().hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object object) {
			if (this == object) {
				return true;
			}

			if (CoreUtility.isNull(object)) {
				return false;
			}

			if (getClass() != object.getClass()) {
				return false;
			}

			OperatingSystem other = (OperatingSystem) object;
			if (CoreUtility.isNull(getName())) {
				if (CoreUtility.isNotNull(other.getName())) {
					return false;
				}
			} else if (!getName().equals(other.getName())) {
				return false;
			}

			return true;
		}

		@Override
		public String toString() {
			StringBuilder sBuilder = new StringBuilder();

			sBuilder.append("OS Name:").append(CoreUtility.getOSName()).append(
					Constants.NEWLINE);
			sBuilder.append("drive:").append(getDrive()).append(
					Constants.NEWLINE);
			sBuilder.append("rootDir:").append(getRootDir()).append(
					Constants.NEWLINE);
			sBuilder.append("JavaRuntimeName:").append(
					CoreUtility.getJavaRuntimeName()).append(Constants.NEWLINE);

			return sBuilder.toString();
		}

	}

	/**
	 * Returns the os.name system property.
	 * 
	 * @return the os.name.
	 */
	public static final String getOSName() {
		// Throws NullPointerException if os.name has been cleared, since intern is called on the
		// result.
		return System.getProperty("os.name").intern();
	}

	/**
	 * Returns the Operating System where drive detail resides.
	 * 
	 * @return the drive detail like window:C:,/mnt etc.
	 */
	public static String getOSDrive() {
		return OS.getDrive();
	}

	/**
	 * Returns the path of Operating System ROOT.
	 * 
	 * @return the RootDir
	 */
	public static String getRootDir() {
		return OS.getRootDir();
	}

	/**
	 * Returns the user.home system property.
	 * 
	 * @return the user.home.
	 */
	public static final String getUserHome() {
		return System.getProperty("user.home").intern();
	}

	/**
	 * Create a root path directory in the operating system if not exist,
	 * otherwise nothing.
	 * 
	 * @param rootPath
	 *            the :path where directory to be created.
	 */
	public static void createRootDir(String rootPath) {
		if (isNullOrEmpty(rootPath)) {
			throw new IllegalArgumentException(
					"Either Root Path is Null or Empty!");
		}
		File root = new File(rootPath);
		if (!root.exists()) {
			// mkdir creates only the last path element, so the parent folders must already exist.
			// Its boolean result is not checked, so a failure goes unreported.
			root.mkdir();
		}
	}

	/**
	 * Returns a String representing the file type for the specified extension.
	 * for eg. if extension is txt then String representing text file will be
	 * return.
	 * 
	 * @param extension
	 *            the file extension.
	 * 
	 * @return the String representing the file Type for specified extension.
	 */
	public static String getFileTypeByExtension(String extension) {
		if (!isNullOrEmpty(extension)) {
			// FileType extensions carry the dot, so "txt" is looked up as ".txt".
			String dotted = extension.startsWith(".") ? extension : "." + extension;
			if (FileType.isEquals(FileType.TXT, dotted))
				return (FileType.TXT.getFileType());
			else if (FileType.isEquals(FileType.JAVA, dotted))
				return (FileType.JAVA.getFileType());
			else if (FileType.isEquals(FileType.HTML, dotted))
				return (FileType.HTML.getFileType());
			else if (FileType.isEquals(FileType.CPP, dotted))
				return (FileType.CPP.getFileType());
			else if (FileType.isEquals(FileType.C, dotted))
				return (FileType.C.getFileType());
			else if (FileType.isEquals(FileType.BMP, dotted))
				return (FileType.BMP.getFileType());

			// An extension that is not a known FileType is returned upper-cased and trimmed, for
			// example " pdf" gives "PDF".
			return (extension.toUpperCase().trim());
		}

		return null;
	}

	/**
	 * Splits the specified command on whitespace and starts it as a process.
	 * 
	 * @param command
	 *            the command line to be executed.
	 * @param environment
	 *            map containing environment variables.
	 * @param workingDir
	 *            the working directory of the subprocess.
	 * 
	 * @return the started process, or <code>null</code> if the command is
	 *         empty or could not be started.
	 */
	public static Process createProcess(String command,
			Map<String, String> environment, String workingDir)
			throws IOException {
		logger.debug("+createProcess(" + command + ", " + environment + ", "
				+ workingDir + ")");
		Process process = null;

		// A null or whitespace-only command returns null without starting anything.
		if (command != null && command.trim().length() > 0) {
			// The default StringTokenizer splits on space, tab, newline, carriage return and form
			// feed, and quotes are not honoured. "echo 'a b'" becomes the three arguments echo, 'a
			// and b'.
			StringTokenizer strTokenizer = new StringTokenizer(command);
			List<String> elements = new ArrayList<String>(strTokenizer
					.countTokens());
			while (strTokenizer.hasMoreTokens()) {
				elements.add(strTokenizer.nextToken());
			}
			process = createProcess(elements, environment, workingDir);
		}
		logger.debug("-createProcess(), process: " + process);
		return process;
	}

	/**
	 * Starts a process for the specified command.
	 * 
	 * @param command
	 *            the list representing the list of application the path to be
	 *            executable and arguments map.
	 * @param environment
	 *            map containing environment variables.
	 * @param workingDir
	 *            the working directory of the subprocess, or <code>null</code>
	 *            if the subprocess should inherit the working directory of the
	 *            current JVM
	 * 
	 * @return the started process, or <code>null</code> if the command is
	 *         empty or could not be started.
	 */
	public static Process createProcess(List<String> command,
			Map<String, String> environment, String workingDir) {
		logger.debug("+createProcess(" + command + ", " + environment + ", "
				+ workingDir + ")");
		Process process = null;
		if (!isNullOrEmpty(command)) {
			ProcessBuilder pBuilder = new ProcessBuilder(command);
			// stderr is merged into stdout, so everything arrives on getInputStream(). For such a
			// process writeProcessError reads an empty stream.
			pBuilder.redirectErrorStream(true);

			if (!isNullOrEmpty(workingDir)) {
				pBuilder.directory(new File(workingDir));
			}

			if (!isNullOrEmpty(environment)) {
				// Entries are added on top of the inherited environment, and keys that already
				// exist are overwritten.
				pBuilder.environment().putAll(environment);
			}

			try {
				// A failed start is printed to stderr and null is returned; the IOException
				// declared by the String overload is never thrown from here.
				process = pBuilder.start();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		logger.debug("-createProcess(), process: " + process);
		return process;
	}

	/**
	 * Writes the <code>InputStream</code> data into stdout or console. The
	 * messagePrefix is printed first in tags for identification.
	 * 
	 * @param inputStream
	 *            input stream to be write onto stdnout.
	 * @param messagePrefix
	 *            the String that will be printed first and used for printing
	 *            data stored in closing tag.
	 */
	public static void writeProcessResult(InputStream inputStream,
			String messagePrefix) throws IOException {
		if (inputStream != null) {
			BufferedReader bufferedReader = IOUtility
					.newBufferedReader(inputStream);

			String line = null;
			System.out.println("<" + messagePrefix + ">");
			// Reads until end of stream, so the call blocks until the process closes its output.
			while ((line = bufferedReader.readLine()) != null) {
				System.out.println(line);
			}
			System.out.println("</" + messagePrefix + ">");
		}
	}

	/**
	 * Prints output of specified process source.
	 * 
	 * @param process
	 *            the <code>Process</code> whose standard output to be printed.
	 * @throws Exception
	 */
	public static void writeProcessOutput(Process process) throws Exception {
		if (process != null) {
			final BufferedReader bReader = new BufferedReader(
					new InputStreamReader(process.getInputStream()));
			String line = null;
			System.out.println("<ProcessResult>");
			while ((line = bReader.readLine()) != null) {
				System.out.println(line);
			}
			System.out.println("</ProcessResult>");
		}
	}

	/**
	 * Prints error occurred for specified process.
	 * 
	 * @param process
	 *            the <code>Process</code> whose error stream to be printed.
	 * @throws Exception
	 */
	public static void writeProcessError(Process process) throws Exception {
		if (process != null) {
			final BufferedReader bReader = new BufferedReader(
					new InputStreamReader(process.getErrorStream()));
			String line = null;
			System.out.println("<ProcessError>");
			while ((line = bReader.readLine()) != null) {
				System.out.println(line);
			}
			System.out.println("</ProcessError>");
		}
	}

	/**
	 * Returns the Standard system output stream. System.out is already prepared
	 * and ready for use.
	 * 
	 * @return the standard system output stream.
	 */
	public static PrintStream getStandardOutput() {
		return System.out;
	}

	/**
	 * Returns the Standard system input stream.
	 * 
	 * @return the standard system input stream.
	 */
	public static InputStream getStandardInput() {
		return System.in;
	}

	/**
	 * Logs elements onto the class logger at debug level, temporarily enabling
	 * debug logging if needed.
	 * 
	 * @param elements
	 *            the elements to log.
	 */
	public static <T> void log(final T... elements) {
		// Debug output is forced on for the duration of the call and the previous off state is
		// restored afterwards. Each element is logged as a separate debug entry.
		final boolean debugEnabled = logger.isDebugEnabled();
		if (!debugEnabled) {
			logger.setDebugEnabled(true);
		}

		for (int index = 0; index < elements.length; ++index) {
			logger.debug(elements[index]);
		}

		if (!debugEnabled) {
			logger.setDebugEnabled(debugEnabled);
		}
	}

	/**
	 * Prints on standard output the key, value pairs of <code>Property</code>.
	 * 
	 * @param properties
	 *            the properties to be printed.
	 */
	public static void printProperties(Properties properties) {
		if (isNotNull(properties)) {
			// Keys and values are cast to String, so a non-String entry throws ClassCastException.
			// Only entries stored directly are listed; defaults of the Properties are not.
			final Enumeration<Object> keys = properties.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				String value = (String) properties.get(key);
				System.out.println(key + Constants.COLON + value);
			}
		}
	}

	/**
	 * Prints (log). on standard output the key, value pairs of <code>Java default
	 * property List</code>.
	 */
	public static void printSystemProperties() {
		printProperties(System.getProperties());
	}

	/**
	 * Builds a string with the used, available and total memory of JVM
	 * heap(memory).
	 * 
	 * @return the String representing the memory usage.
	 */
	public static String logMemoryUsage() {
		Runtime runTime = Runtime.getRuntime();
		long totalMemory = runTime.totalMemory();
		long availMemory = runTime.freeMemory();
		// The shared builder is cleared before reuse so earlier reports do not accumulate. Worked
		// example: total 256 MB and free 56 MB report used memory as 200 MB, all values in bytes.
		memUsageBuilder.delete(0, memUsageBuilder.length());
		memUsageBuilder.append("Total Memory: ").append(totalMemory);
		memUsageBuilder
				.append(", Used Memory: ").append(totalMemory - availMemory);
		memUsageBuilder.append(", Available Memory: ").append(availMemory);
		return memUsageBuilder.toString();
	}

	/**
	 * Prints (logs) text filled in <code>ResourceBundle</code>.
	 * 
	 * @param resourceBundle
	 *            the <code>ResourceBundle</code> whose text to be printed.
	 */
	public static void printLocalizedResources(ResourceBundle resourceBundle) {
		if (isNotNull(resourceBundle)) {
			Enumeration<String> keys = resourceBundle.getKeys();
			if (isNotNull(keys)) {
				while (keys.hasMoreElements()) {
					String key = keys.nextElement();
					System.out.println(key + "=" + resourceBundle.getString(key));
				}
			}
		}
	}

	/**
	 * Draw a line at console.
	 * 
	 * @param printChar
	 *            the character to print a series of same characters on console.
	 * @param length
	 *            the number of times character to print on console, typically a
	 *            line with input is printed.
	 */
	public void printLine(char printChar, int length) {
		System.out.println();
		for (int i = 0; i < length; i++) {
			System.out.print(printChar);
		}
		System.out.println();
	}

	/**
	 * Draw a line at console with heading.
	 * 
	 * @param heading
	 *            the heading printed in the middle of the line.
	 * @param printChar
	 *            the character to print a series of same characters on console.
	 * @param length
	 *            the number of times character to print on console, typically a
	 *            line with input is printed.
	 */
	public void printLineWithHeading(String heading, char printChar, int length) {
		// The border length matches the middle row: length filler characters plus the heading with
		// one space on each side. For the heading "System Properties" (17) and length 17, each
		// border is 36 characters.
		printLine(printChar, length + heading.length() + 2);
		for (int i = 0; i < length; i++) {
			// The heading is inserted before the filler character at index length/2, so for length
			// 17 eight fillers precede it and nine follow.
			if (i == (length / 2)) {
				System.out.print(" " + heading + " ");
			}
			System.out.print(printChar);
		}
		printLine(printChar, length + heading.length() + 2);
	}

	/**
	 * Return a image path for the specified class
	 * 
	 * @param jClass
	 *            the class for which image path is required.
	 * @param imageName
	 *            the image name to be loaded.
	 */
	public static String getImagePath(final Class<?> jClass,
			String imageName) {
		logger.debug("+getImagePath(" + jClass + ", " + imageName + ")");
		// The prefix comes from the path form of getPackage, which already ends with a separator.
		String imagePath = getPackage(jClass);
		logger.debug("imagePath: " + imagePath);
		imagePath = imagePath + "images/" + imageName;
		logger.debug("-getImagePath(), imagePath: " + imagePath);
		return imagePath;
	}

	/**
	 * Logs the key,value pairs of Property
	 * 
	 * @param properties
	 *            which is to printed.
	 */
	public void logProperties(final Properties properties) {
		// The properties must not be null. Values are read with get, so defaults are not logged.
		Enumeration<Object> objEnum = properties.keys();
		while (objEnum.hasMoreElements()) {
			Object key = objEnum.nextElement();
			log(key + " = " + properties.get(key));
		}

	}

	/**
	 * Print (log) on standard output the key,value pairs of System Property
	 * list.
	 */
	public void logSystemProperties() {
		Properties prop = System.getProperties();
		// Passing the heading's own length makes the filler as long as the heading.
		printLineWithHeading("System Properties", '=',
				"System Properties".length());
		logProperties(prop);
		printLineWithHeading("End of System Properties", '=',
				"End of System Properties".length());
		log("\n");
		log(System.getProperties().getProperty("os.name"));
		log(System.getProperties().getProperty("os.version"));
		log(System.getProperties().getProperty("user.home"));
	}

}
