package com.velnebex.core.enums;

/**
 * The <code>Char</code> enumeration used to represent <code>char</code>s.
 * 
 */
public enum Char {

    APOSTROPHE('\''),
    BACKSLASH('\\'),
    BACKSPACE('\b'),
    CARRIAGE_RETURN('\r'),
    DOUBLE_QUOTE('\"'),
    
    FILE_SEPARATOR('\034'),
    FORM_FEED('\f'),
    GROUP_SEPARATOR('\035'),
    HORIZONTAL_TAB('\t'),
    LINE_FEED('\n'),
    LINE_SEPARATOR('\u2028'),
    PARAGRAPH_SEPARATOR('\u2029'),
    RECORD_SEPARATOR('\036'),
    SEPARATOR('\240'),
    SPACE(' '),
    UNIT_SEPARATOR('\037'),
	
    VERTICAL_TAB('\u000b');

    private char cChar;

    /**
     * Constructor.
     * 
     * @param newChar The <code>Char</code> represent by the object.
     */
    private Char(char newChar) {
        this.cChar = newChar;
    }

    /**
     * Returns the <code>char</code> represented by the object.
     * 
     * @return <code>char</code> represented by the object.
     */
    public char getChar() {
        return this.cChar;
    }

    @Override
    public String toString() {
        return String.valueOf(getChar()).intern();
    }

    /**
     * Returns the <code>Char</code> enumeration from the <code>char</code>
     * passed in.
     * 
     * @param cChar <code>char</code> representing a <code>Char</code>.
     * @return <code>Char</code> enumeration from the <code>char</code> passed
     *         in.
     */
    public static Char toChar(char cChar) {
        final Char[] chars = Char.values();
        for(int i = 0; i < chars.length; i++) {
            if (chars[i].getChar() == cChar) return chars[i];
        }
        return null;
    }
    
	/**
	 * Returns <code>true</code> if the <code>char</code> matches any of the
	 * <code>Char</code>s passed in.
	 * 
	 */
    public static final boolean isEquals(char cChar, Char... chars) {
		for (int i = 0; i < chars.length; i++) {
			if (chars[i].getChar() == cChar) return true;
		}
		return false;
	}

}
