package com.velnebex.core.w3c.dom;

/**
 * Same five mappings as HTMLEntity with a different order and names, and without the escaping
 * helpers.
 */
public enum HtmlEntityType {

	AMPERSAND("&amp;", "&"),
	APOSTROPHE("&apos;", "'"),
	DOUBLE_QUOTES("&quot;", "\""),
	LESS_THAN("&lt;", "<"),
	GREATER_THAN("&gt;", ">");

	/**
	 * variable to hold value.
	 */
	private String htmlName;

	/**
	 * variable to hold value.
	 */
	private String symbol;

	/**
	 * @param htmlName
	 * @param symbol
	 */
	HtmlEntityType(final String htmlName, final String symbol) {
		this.htmlName = htmlName;
		this.symbol = symbol;
	}

	/**
	 * 
	 * @return String
	 */
	public String getHtmlName() {
		return this.htmlName;
	}

	/**
	 * 
	 * @param symbol
	 * @return String
	 */
	public String getHtmlName(final String symbol) {
		// Returns the entity name only for this constant's own symbol; any other input comes back
		// unchanged.
		return getSymbol().equals(symbol) ? getHtmlName() : symbol;
	}

	/**
	 * 
	 * @return String
	 */
	public String getSymbol() {
		return this.symbol;
	}

	/**
	 * 
	 * @param htmlName
	 * @return String
	 */
	public String getSymbol(final String htmlName) {
		return getHtmlName().equals(htmlName) ? getSymbol() : htmlName;
	}

	/**
	 * 
	 * @param htmlName
	 * @param symbol
	 * @return boolean
	 */
	public boolean isEqual(final String htmlName, final String symbol) {
		// Both the name and the symbol must match; a matching symbol with another name gives
		// false.
		return getHtmlName().equals(htmlName) && getSymbol().equals(symbol);
	}

	/**
	 * 
	 * @param htmlName
	 * @param symbol
	 * @return HtmlEntityType
	 */
	public static HtmlEntityType getEnum(final String htmlName, final String symbol) {
		final HtmlEntityType[] types = HtmlEntityType.values();
		for (int index = 0; index < types.length; index++) {
			if (types[index].isEqual(htmlName, symbol)) {
				return types[index];
			}
		}
		// No constant matches the pair, including when either argument is null.
		return null;
	}
}
