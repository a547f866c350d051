package com.velnebex.core.xml;

import com.velnebex.core.Constants;
import com.velnebex.core.CoreUtility;
import com.velnebex.core.w3c.dom.HTMLEntity;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;

/**
 * This class can create xml strings tags related elements.
 * 
 */
public final class XMLBuilder implements XMLTag {
    /**
     * Change the version when change behavior of class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Initialize logger.
     */
    private static Logger logger = LogManager.getLogger(XMLBuilder.class, false);

    /**
     * Types of Elements.
     */
    public static enum ElementType {
        EMPTY, START, END, ATTRIBUTE
    }

    /**
     * Builder to generate an Element.
     */
    private final StringBuilder elementBuilder;
    /**
     * Builder to generate Attributes.
     */
    private final StringBuilder attributeBuilder;
    /**
     * Builder to collect / generate xml tags.
     */
    private final StringBuilder xmlBuilder;

    /**
     * Constructor.
     */
    private XMLBuilder() {
        logger.info("XMLBuilder()");
        this.elementBuilder = new StringBuilder();
        this.attributeBuilder = new StringBuilder();
        this.xmlBuilder = new StringBuilder();
    }

    /**
     * @see java.io.Serializable#readResolve()
     */
    private Object readResolve() throws ObjectStreamException {
        return this;
    }

    /**
     * Static factory method. It returns {@link XMLBuilder} instance.
     * 
     * @return {@link XMLBuilder}.
     */
    public static XMLBuilder newXMLBuilder() {
        return new XMLBuilder();
    }

    /**
     * Appends a new line to the given builder, if it is not null.
     * 
     * @param output
     */
    public final void addNewLine(final StringBuilder output) {
        if (CoreUtility.isNotNull(output)) {
            output.append(Constants.NEWLINE);
        }
    }

    /**
     * This method will escape reserved Sequenses like quote, ampersend, less
     * than, great than, apowtope.
     * 
     * @param data
     *            java.lang.String.
     * @return java.lang.String.
     */
    public static final String escapeXMLSequences(String data) {
        // The variable i scans the input while len marks the first character not yet copied to the
        // output; a run of plain characters is copied in one append when a special character is
        // reached.
        int i = 0;
        int len = 0;
        char[] toCharArray = data.toCharArray();

        StringBuffer sb = new StringBuffer();

        for (; i < toCharArray.length; i++) {
            char ch = toCharArray[i];

            // Every character that needs handling is at or below '>', so larger characters skip
            // all the checks and are copied later as part of a run.
            if (ch <= '>') {

                if (ch == '<') {
                    if (i > len)
                        sb.append(toCharArray, len, i - len);
                    len = (i + 1);
                    sb.append(TAG_LESS_THAN);
                } else if (ch == '>') {
                    if (i > len)
                        sb.append(toCharArray, len, i - len);
                    len = (i + 1);
                    sb.append(TAG_GREATER_THAN);
                } else if (ch == '&') {
                    if (i > len)
                        sb.append(toCharArray, len, i - len);
                    len = (i + 1);
                    sb.append(TAG_AMPERSAND);
                } else if (ch == '\"') {
                    if (i > len)
                        sb.append(toCharArray, len, i - len);
                    len = (i + 1);
                    sb.append(TAG_QUOTE);
                } else if (ch == '\'') {
                    if (i > len)
                        sb.append(toCharArray, len, i - len);
                    len = (i + 1);
                    sb.append(TAG_APOSTROPHE);
                } else if (ch < 32 && ch != '\t' && ch != '\n' && ch != '\r') {
                    if (i > len)
                        sb.append(toCharArray, len, i - len);
                    len = (i + 1);
                }
            }
        }

        // When len is still zero, nothing was escaped or dropped and the input string is returned
        // as is; a special character at index 0 sets len to 1, so it does not reach this branch.
        if (len == 0)
            return data;
        // This copies the tail after the last escaped or dropped character, for example "a<b"
        // gives "a&lt;" and then "b".
        if (i > len)
            sb.append(toCharArray, len, i - len);
        len = (i + 1);
        return sb.toString();
    }

    /**
     * This method will generate element by tag name.
     * 
     * @param name
     *            java.lang.String.
     * @param newLineRequired
     *            boolean.
     * @param isEndElement
     *            boolean.
     * @param isEmptyElement
     *            boolean.
     * @return java.lang.String.
     */
    private final String generateElement(String name, boolean newLineRequired, boolean isEndElement,
            boolean isEmptyElement) {
        // Each of the three builders is shared across calls, so they are cleared before use and
        // instances are not safe for concurrent use.
        elementBuilder.delete(0, elementBuilder.length());// Clearing.
        if (isEmptyElement) {
            // For example, emptyElement("x") returns "<x />" followed by a newline.
            elementBuilder.append("<").append(name).append(" />");
        } else if (isEndElement) {
            elementBuilder.append("</").append(name).append(">");
        } else {
            elementBuilder.append("<").append(name).append(">");
        }

        if (newLineRequired) {
            addNewLine(elementBuilder);
        }

        return elementBuilder.toString();
    }

    /**
     * This method will generate element by tag name.
     * 
     * @param name
     *            java.lang.String.
     * @param isEndElement
     *            boolean.
     * @param isEmptyElement
     *            boolean.
     * @return java.lang.String.
     */
    private final String generateElement(String name, boolean isEndElement, boolean isEmptyElement) {
        // Elements produced through this overload always end with a newline.
        return generateElement(name, true, isEndElement, isEmptyElement);
    }

    /**
     * @param name
     *            java.lang.String.
     * @return java.lang.String.
     */
    public final String emptyElement(String name) {
        return generateElement(name, false, true);
    }

    /**
     * @param name
     *            java.lang.String.
     * @return java.lang.String.
     */
    public final String startElement(String name) {
        return startElement(name, true);
    }

    /**
     * @param name
     *            java.lang.String.
     * @param newLineRequired
     *            boolean.
     * @return java.lang.String.
     */
    public final String startElement(String name, boolean newLineRequired) {
        return generateElement(name, newLineRequired, false, false);
    }

    /**
     * @param name
     *            java.lang.String.
     * @return java.lang.String.
     */
    public final String endElement(String name) {
        return generateElement(name, true, false);
    }

    /**
     * @param name
     *            java.lang.String.
     * @param value
     *            java.lang.String.
     * @return java.lang.String.
     */
    public final String generateElement(String name, String value) {
        // Both null and empty values produce a self-closing element instead of a start and end
        // pair.
        if (CoreUtility.isNullOrEmpty(value)) {
            return emptyElement(name);
        }

        // startElement and endElement write to elementBuilder, not xmlBuilder, so appending their
        // results here is safe.
        xmlBuilder.delete(0, xmlBuilder.length());// Clearing.
        // No newline is added after the start tag, so the value sits on the same line, for example
        // "<a>1</a>" followed by a newline.
        xmlBuilder.append(startElement(name, false));
        xmlBuilder.append(HTMLEntity.escapeXMLSequences(value));
        xmlBuilder.append(endElement(name));

        return xmlBuilder.toString();
    }

    /**
     * @param name
     *            java.lang.String.
     * @param value
     *            int.
     * @return java.lang.String.
     */
    public final String generateElement(String name, int value) {
        return generateElement(name, String.valueOf(value));
    }

    /**
     * @param name
     *            java.lang.String.
     * @param value
     *            boolean.
     * @return java.lang.String.
     */
    public final String generateElement(String name, boolean value) {
        return generateElement(name, String.valueOf(value));
    }

    /**
     * @param name
     *            java.lang.String.
     * @param value
     *            long.
     * @return java.lang.String.
     */
    public final String generateElement(String name, long value) {
        return generateElement(name, String.valueOf(value));
    }

    /**
     * @param name
     *            java.lang.String.
     * @param value
     *            double.
     * @return java.lang.String.
     */
    public final String generateElement(String name, double value) {
        return generateElement(name, String.valueOf(value));
    }

    /**
     * @param attributes
     * @param attributeValues
     * @return String
     */
    private final String generateAttributes(String[] attributes, String[] attributeValues) {
        attributeBuilder.delete(0, attributeBuilder.length());// Clearing.

        // If Lengths are not equal and have values ?
        // If lengths are equal and no values ?
        // If lengths are equal and other one has one or more values
        if ((attributes != null && attributeValues != null) && (attributes.length != attributeValues.length)) {
            // Arrays of different lengths are rejected, but a null array does not pass this check
            // and fails in the loop below.
            throw new IllegalArgumentException("Invalid attributes and their values!");
        }
        // The loop is driven by the length of the names array, so a null names array, or a null
        // value array when names are given, throws a NullPointerException.
        for (int i = 0; i < attributes.length; i++) {
            attributeBuilder.append(" ").append(attributes[i]).append("=\"");
            attributeBuilder.append(HTMLEntity.escapeXMLSequences(attributeValues[i])).append("\"");
        }
        return attributeBuilder.toString();
    }

    /**
     * @param name
     * @param attributes
     * @param attributeValues
     * @param isSelfClosed
     * @return String
     */
    public final String generateElement(String name, String[] attributes, String[] attributeValues,
            boolean isSelfClosed) {

        xmlBuilder.delete(0, xmlBuilder.length());
        xmlBuilder.append("<").append(name);
        xmlBuilder.append(generateAttributes(attributes, attributeValues));
        if (isSelfClosed) {
            // Unlike the other generators, this overload always ends with a newline no matter
            // which form is used.
            xmlBuilder.append(" />\n");
        } else {
            xmlBuilder.append(">\n");
        }
        return xmlBuilder.toString();
    }

    /**
     * @param name
     * @param attributes
     * @param attributeValues
     * @return String
     */
    public final String generateElement(String name, String[] attributes, String[] attributeValues) {
        return generateElement(name, attributes, attributeValues, false);
    }

    /**
     * @param name
     * @param value
     * @param attributes
     * @param attributeValues
     * @return String
     */
    public final String generateElement(String name, String value, String[] attributes, String[] attributeValues) {
        xmlBuilder.delete(0, xmlBuilder.length());
        xmlBuilder.append("<").append(name);
        // Attribute text is built in attributeBuilder, so it stays intact while it is appended to
        // xmlBuilder.
        xmlBuilder.append(generateAttributes(attributes, attributeValues)).append(">");
        // A null value here is passed straight to the escape call with no empty-element fallback.
        xmlBuilder.append(HTMLEntity.escapeXMLSequences(value));
        xmlBuilder.append(endElement(name));
        return xmlBuilder.toString();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        return super.toString();
    }

}
