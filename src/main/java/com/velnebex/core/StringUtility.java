package com.velnebex.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * <code>StringUtility</code> splits and joins on literal delimiters and builds text from objects.
 */
public final class StringUtility {

	private StringUtility() {
	}

	/**
	 * Upper-cases the first letter: "age" gives "Age".
	 */
	public static String toTitleCase(String text) {
		if (text == null || text.isEmpty()) {
			return text;
		}
		return Character.toUpperCase(text.charAt(0)) + text.substring(1);
	}

	/**
	 * Returns "ClassName[field=value, ...]" with the object's own and inherited fields, read by
	 * reflection.
	 */
	public static String toString(Object object) {
		if (object == null) {
			return "null";
		}
		StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append('[');
		String separator = "";
		// Walks up to Object, so inherited fields follow the class's own. A field redeclared in a
		// subclass appears twice under one name.
		for (Class<?> klass = object.getClass(); klass != null && klass != Object.class; klass = klass.getSuperclass()) {
			for (Field field : klass.getDeclaredFields()) {
				// Static fields are skipped, so only instance state is listed.
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				Object value;
				try {
					field.setAccessible(true);
					value = field.get(object);
				} catch (Exception ex) {
					value = "?";
				}
				builder.append(separator).append(field.getName()).append('=').append(value);
				separator = ", ";
			}
		}
		return builder.append(']').toString();
	}

	/**
	 * Empties the builder.
	 */
	public static void makeEmpty(StringBuilder builder) {
		builder.setLength(0);
	}

	/**
	 * Splits the text on the delimiter, which is taken literally, not as a regular expression.
	 */
	public static String[] split(String text, String delimiter) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		int index;
		// The delimiter is matched literally. Adjacent delimiters give empty parts, and the text
		// after the last one is always added, so "a,,b" gives three parts and "" gives one.
		while ((index = text.indexOf(delimiter, start)) >= 0) {
			parts.add(text.substring(start, index));
			start = index + delimiter.length();
		}
		parts.add(text.substring(start));
		return parts.toArray(new String[parts.size()]);
	}

	public static String join(String[] parts, String delimiter) {
		return String.join(delimiter, parts);
	}

	/**
	 * Returns true if the text equals any of the others.
	 */
	public static boolean equalsAnyStrings(String text, String... others) {
		for (String other : others) {
			if (other.equals(text)) {
				return true;
			}
		}
		return false;
	}
}
