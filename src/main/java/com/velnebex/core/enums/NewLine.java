package com.velnebex.core.enums;

/**
 * The <code>NewLine</code> enumeration supports all platform new line types; can be
 * used to determine all the platforms new line types.
 * 
 */
public enum NewLine {
    
	/**
	 * The literals are already interned, so intern() returns the same instances and == comparisons
	 * hold.
	 */
	CR("\r".intern()),//Carriage Return (0x0D)
    LF("\n".intern()),// Line Feed (0x0A)
    /**
     * This is the carriage return followed by the line feed, two chars in total.
     */
    CRLF("\r\n".intern());// Carriage Return Line Feed(0x0D0A)
    
    private String newLineType;
    
    /**
     * Constructor.
     * 
     * @param newLineType New lines supported by the application.
     */
    private NewLine(String newLineType) {
        this.newLineType = newLineType;
    }
    
    /**
     * Returns the new line type supported by the application.
     * 
     * @return New line type supported by the application.
     */
    public String getNewLineType() {
        return this.newLineType;
    }
    
    @Override
    public String toString() {
        return getNewLineType();
    }

}
