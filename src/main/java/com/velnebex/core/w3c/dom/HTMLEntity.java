/*
 * Maps the five XML special characters to their entity forms and escapes text with them.
 * replaceWithXMLEntity replaces every occurrence through replaceAll calls. escapeXMLSequences
 * scans the characters once, leaves entities already present alone and drops control characters.
 * It builds its result in a static StringBuilder that all callers share under a lock.
 * lastIndexWithAppend writes into that shared builder and is called only inside that lock.
 * getHTMLEntities caches the entity strings on first use for the prefix checks in hasHTMLEntity
 * and lastIndexOfHTMLEntity.
 */
package com.velnebex.core.w3c.dom;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public enum HTMLEntity {

	AMPERSAND("&amp;", "&"),
	APOSTROPHE("&apos;", "'"),
	GREATER_THAN("&gt;", ">"),
	LESS_THAN("&lt;", "<"),
	QUOTES("&quot;", "\"");

	private String htmlEntity;

	private String symbol;

	private static Logger logger = LogManager.getLogger(HTMLEntity.class, false);

	private static String[] htmlEntities;

	/**
	 * Shared output buffer, written only inside escapeXMLSequences' lock on it, directly or
	 * through lastIndexWithAppend.
	 */
	private static final StringBuilder escapedHTMLEntities = new StringBuilder();

	/**
	 * 
	 * @param htmlEntity
	 * @param symbol
	 */
	HTMLEntity(final String htmlEntity, final String symbol) {
		this.htmlEntity = htmlEntity.intern();
		this.symbol = symbol.intern();
	}

	/**
	 * 
	 * @return String
	 */
	public final String getHtmlEntity() {
		return this.htmlEntity;
	}

	/**
	 * 
	 * @param symbol
	 * @return String
	 */
	public final String getHtmlEntity(final String symbol) {
		// Returns the entity only when symbol equals this constant's symbol, else the argument
		// unchanged: AMPERSAND.getHtmlEntity("&") gives "&amp;", and "x" gives "x"; a null
		// argument returns null.
		return getSymbol().equals(symbol) ? getHtmlEntity() : symbol;
	}

	/**
	 * 
	 * @return String
	 */
	public final String getSymbol() {
		return this.symbol;
	}

	/**
	 * 
	 * @param htmlEntity
	 * @return String
	 */
	public final String getSymbol(final String htmlEntity) {
		// Reverse lookup: LESS_THAN.getSymbol("&lt;") gives "<", and any other string comes back
		// as passed.
		return getHtmlEntity().equals(htmlEntity) ? getSymbol() : htmlEntity;
	}

	/**
	 * 
	 * @param htmlEntity
	 * @param symbol
	 * @return boolean
	 */
	public boolean isEqual(final String htmlEntity, final String symbol) {
		return getHtmlEntity().equals(htmlEntity) && getSymbol().equals(symbol);
	}

	/**
	 * 
	 * @param htmlEntity
	 * @param symbol
	 * @return HTMLEntity
	 */
	public static final HTMLEntity toHTMLEntity(final String htmlEntity, final String symbol) {
		// Both strings must match the same constant; for example, ("&lt;", ">") matches none and
		// returns null.
		final HTMLEntity[] types = HTMLEntity.values();
		for (int index = 0; index < types.length; index++) {
			if (types[index].isEqual(htmlEntity, symbol)) {
				return types[index];
			}
		}
		return null;
	}

	/**
	 * 
	 * @return String[]
	 */
	public static final String[] getHTMLEntities() {
		// Built lazily on the first call; the cached array itself is returned, so a caller
		// changing an element changes it for every later prefix check.
		if (htmlEntities == null) {
			final HTMLEntity[] types = HTMLEntity.values();
			htmlEntities = new String[types.length];
			for (int index = 0; index < types.length; index++) {
				htmlEntities[index] = types[index].getHtmlEntity();
			}
		}
		return htmlEntities;
	}

	/**
	 * 
	 * @param textString
	 * @return String
	 */
	public static final String replaceWithXMLEntity(String textString) {

		// Ampersands go first; replacing them later would turn the & of each new "&lt;" into
		// "&amp;lt;". None of the five symbols is a regex metacharacter, so each replaceAll
		// matches it literally. An entity already in the text is escaped again, so "&lt;" becomes
		// "&amp;lt;", and a null textString throws NullPointerException.
		textString = textString.replaceAll(AMPERSAND.getSymbol(), AMPERSAND.getHtmlEntity());
		textString = textString.replaceAll(APOSTROPHE.getSymbol(), APOSTROPHE.getHtmlEntity());
		textString = textString.replaceAll(GREATER_THAN.getSymbol(), GREATER_THAN.getHtmlEntity());
		textString = textString.replaceAll(LESS_THAN.getSymbol(), LESS_THAN.getHtmlEntity());
		textString = textString.replaceAll(QUOTES.getSymbol(), QUOTES.getHtmlEntity());

		return textString;
	}

	/**
	 * 
	 * @param textString
	 * @return boolean
	 */
	public static final boolean hasHTMLEntity(final String textString) {
		boolean xmlEncodedData = false;
		if (!CoreUtility.isNullOrEmpty(textString)) {
			for (int index = 0; index < getHTMLEntities().length; index++) {
				// Only a prefix match counts, so "x&amp;" returns false; null or empty input also
				// returns false.
				if (textString.startsWith(getHTMLEntities()[index])) {
					xmlEncodedData = true;
					break;
				}
			}
		}
		return xmlEncodedData;
	}

	/**
	 * 
	 * @param textString
	 * @return int
	 */
	public static final int lastIndexOfHTMLEntity(final String textString) {
		int lastIndexOfHTMLEntity = -1;
		if (!CoreUtility.isNullOrEmpty(textString)) {
			for (int index = 0; index < getHTMLEntities().length; index++) {
				if (textString.startsWith(getHTMLEntities()[index])) {
					// Gives the length of the entity at the front, for example 5 for "&amp;", or
					// -1 when none is there.
					lastIndexOfHTMLEntity = getHTMLEntities()[index].length();
					break;
				}
			}
		}
		return lastIndexOfHTMLEntity;
	}

	/**
	 * 
	 * @param input
	 * @param position
	 * @param lastReplacementEnd
	 * @param htmlEntity
	 * @return int
	 */
	private static final int lastIndexWithAppend(final char[] input, final int position, int lastReplacementEnd,
			final HTMLEntity htmlEntity) {
		if (position > lastReplacementEnd) {
			// Copies the untouched run from lastReplacementEnd up to position before the
			// replacement; for "a<b" at position 1, this appends "a".
			escapedHTMLEntities.append(input, lastReplacementEnd, (position - lastReplacementEnd));
		}
		// A null entity appends nothing, which is how control characters are dropped.
		if (htmlEntity != null) {
			escapedHTMLEntities.append(htmlEntity.getHtmlEntity());
		}
		// The next untouched run starts after the replaced character, for example at 2 after the
		// '<' at position 1.
		lastReplacementEnd = position + 1;

		return lastReplacementEnd;
	}

	/**
	 * 
	 * @param textString
	 * @return String
	 */
	public static final String escapeXMLSequences(final String textString) {
		int lastReplacementEnd;
		int position;
		// Null or empty input skips the scan and returns this "".
		String escapedText = "";
		logger.debug("+escapeXMLSequences(" + textString + ")");
		if (!CoreUtility.isNullOrEmpty(textString)) {
			synchronized (escapedHTMLEntities) {
				// Clears the shared builder, which still holds the previous call's result.
				escapedHTMLEntities.delete(0, escapedHTMLEntities.length());
				final char[] xmlChars = textString.toCharArray();
				lastReplacementEnd = 0;
				for (position = 0; position < xmlChars.length; position++) {
					logger.debug("xmlChars[" + position + "] = " + xmlChars[position]);
					switch (xmlChars[position]) {
					case '&':
						if (position >= lastReplacementEnd) {
							if ((position + 1) < xmlChars.length) {
								final String xmlString = textString.substring(position);
								// an already escaped entity is skipped
								if (hasHTMLEntity(xmlString)) {
									// Skipping to the entity's last character keeps an entity such as
									// "&lt;" from being escaped again; the loop increment then moves
									// just past it.
									final int endIndex = lastIndexOfHTMLEntity(xmlString);
									// For "&amp;x", endIndex is 5 and position moves from 0 to 4,
									// so the scan resumes at 'x'. The entity is copied unchanged
									// later as part of the untouched run.
									if (endIndex > -1) {
										position += endIndex - 1;
									}
									break;
								}
								lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position,
										lastReplacementEnd, AMPERSAND);
							} else {
								// A '&' as the last character cannot start an entity, so it is
								// escaped directly.
								lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position,
										lastReplacementEnd, AMPERSAND);
							}
						}
						break;
					case '<':
						lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position, lastReplacementEnd,
								LESS_THAN);
						break;
					case '>':
						lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position, lastReplacementEnd,
								GREATER_THAN);
						break;
					case '\'':
						lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position, lastReplacementEnd,
								APOSTROPHE);
						break;
					case '"':
						lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position, lastReplacementEnd,
								QUOTES);
						break;
					default:
						// control characters other than tab, line feed and carriage return are dropped
						if (((xmlChars[position] < 0x20) && (xmlChars[position] != 0x9) && (xmlChars[position] != 0xA)
								&& (xmlChars[position] != 0xD))) {
							lastReplacementEnd = HTMLEntity.lastIndexWithAppend(xmlChars, position, lastReplacementEnd,
									null);
						}
					}
					logger.debug("escapedHTMLEntities:" + escapedHTMLEntities);
				}
				// Copies the tail after the last replacement; for "a<b", position 3 and
				// lastReplacementEnd 2 append "b", giving "a&lt;b".
				if (position > lastReplacementEnd) {
					// Caps position at the array length so the tail copy stays inside xmlChars.
					if (position > xmlChars.length) {
						position = xmlChars.length;
					}
					escapedHTMLEntities.append(xmlChars, lastReplacementEnd, (position - lastReplacementEnd));
				}
				escapedText = escapedHTMLEntities.toString();
			}
		}
		logger.debug("-escapeXMLSequences(), escapedHTMLEntities:" + escapedText);
		return escapedText;
	}

}
