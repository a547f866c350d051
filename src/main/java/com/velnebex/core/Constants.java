/*
 * Shared separator and control-character strings, each taken from a Char enum value's toString,
 * alongside boolean flags and charset names.
 */
package com.velnebex.core;

import com.velnebex.core.enums.Char;

/**
 * Common string, separator and charset constants.
 */
public interface Constants {

	/**
	 * String literals are already interned, so intern returns the same instance and an ==
	 * comparison with the literal holds.
	 */
	public static final String EMPTY_STRING = "".intern();
	public static final String SPACE = Char.SPACE.toString();
	public static final String NEWLINE = Char.LINE_FEED.toString();
	/**
	 * CARRIAGE_RETURN's string followed by NEWLINE, forming a two-character line ending.
	 */
	public static final String CRLF = Char.CARRIAGE_RETURN.toString() + NEWLINE;
	public static final String DELIMITER = Char.HORIZONTAL_TAB.toString();
	/**
	 * An alias: HTAB and DELIMITER are the same String object.
	 */
	public static final String HTAB = DELIMITER;
	public static final String VTAB = Char.VERTICAL_TAB.toString();
	public static final String COLON = ":".intern();
	public static final String LINE_SEPARATOR = Char.LINE_SEPARATOR.toString();
	public static final String PARAGRAPH_SEPARATOR = Char.PARAGRAPH_SEPARATOR.toString();
	public static final String FILE_SEPARATOR = Char.FILE_SEPARATOR.toString();
	public static final String GROUP_SEPARATOR = Char.GROUP_SEPARATOR.toString();
	public static final String RECORD_SEPARATOR = Char.RECORD_SEPARATOR.toString();
	public static final String UNIT_SEPARATOR = Char.UNIT_SEPARATOR.toString();
	public static final boolean TRUE = true;
	public static final boolean FALSE = false;

	public final static String UTF_8 = "UTF-8".intern();
	public final static String ISO_8859_1 = "ISO-8859-1".intern();
}
