/*
 * Builds an HTML page as text by appending tag strings made by an XMLBuilder to one StringBuilder,
 * which toString returns. Element writes go through addValue, which locks the buffer so that each
 * value is appended whole. Passing the current mode's doctype to addValue empties the buffer
 * first, so addDocType starts a new page. The html5 flag must be set before addDocType, because it
 * picks both the doctype written and the doctype that clears the buffer. getInstance shares one
 * lazily created builder, while newHTMLBuilder makes independent ones.
 */
package com.velnebex.core.w3c.dom;

import com.velnebex.core.Constants;
import com.velnebex.core.StringUtility;
import com.velnebex.core.enums.Char;
import com.velnebex.core.xml.XMLBuilder;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class HTMLBuilder implements HTML5Tag, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(HTMLBuilder.class, false);

	/**
	 * Shared builder handed out by getInstance; it is assigned only there, and only while still
	 * null.
	 */
	private static HTMLBuilder instance;

	private final XMLBuilder xmlBuilder;

	/**
	 * Accumulates the page text; addValue locks on it, and a doctype value empties it.
	 */
	private final StringBuilder tagBuilder;

	private boolean indented;

	/**
	 * Chooses which doctype addDocType writes and which doctype isStartOfPage treats as a page
	 * start.
	 */
	private boolean html5Enabled;

	/**
	 * prevent instantiation .
	 */
	private HTMLBuilder() {
		super();
		this.xmlBuilder = XMLBuilder.newXMLBuilder();
		this.tagBuilder = new StringBuilder();
		logger.info("HTMLBuilder()");
		StringUtility.makeEmpty(this.tagBuilder);
	}

	/**
	 * 
	 * @return
	 * @throws ObjectStreamException
	 */
	private Object readResolve() throws ObjectStreamException {
		// Returns the deserialized object itself, so it stays a separate instance from the one
		// getInstance holds.
		return this;
	}

	/**
	 * return singleton instance of HTMLBuilder.
	 * 
	 * @return instance of HTMLBuilder
	 */
	public static HTMLBuilder getInstance() {
		// The first check runs without the lock; the second, under the class lock, lets only one
		// of two racing threads create the builder.
		if (instance == null) {
			synchronized (HTMLBuilder.class) {
				if (instance == null) {
					instance = newHTMLBuilder();
				}
			}
		}
		return instance;
	}

	/**
	 * Method newHTMLBuilder.
	 * 
	 * @return HTMLBuilder
	 */
	public static HTMLBuilder newHTMLBuilder() {
		// Each call gives a fresh builder with its own buffer and flags, unlike getInstance.
		return new HTMLBuilder();
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isIndented() {
		return this.indented;
	}

	/**
	 * 
	 * @param indented boolean
	 */
	public void setIndented(final boolean indented) {
		this.indented = indented;
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isHtml5Enabled() {
		return this.html5Enabled;
	}

	/**
	 * 
	 * @param html5Enabled boolean
	 */
	public void setHtml5Enabled(final boolean html5Enabled) {
		this.html5Enabled = html5Enabled;
	}

	/**
	 * 
	 * @param value
	 * @return boolean
	 */
	private boolean isStartOfPage(final String value) {
		// Only the current mode's doctype counts: with HTML5 enabled, the HTML 4.0 doctype string
		// is appended without clearing the buffer, and the reverse.
		return isHtml5Enabled() ? DOCTYPE_HTML5.equals(value)
				: "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">".equals(value);
	}

	/**
	 * 
	 * @param value
	 */
	public void addValue(final String value) {
		synchronized (this.tagBuilder) {
			// A doctype begins a new page, so earlier content is discarded before the doctype is
			// appended.
			if (isStartOfPage(value)) {
				StringUtility.makeEmpty(this.tagBuilder);
			}
			this.tagBuilder.append(value);
		}
	}

	private void addHTMLDocType() {
		addValue("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
		// The newline goes straight into the buffer through XMLBuilder, outside addValue's lock.
		this.xmlBuilder.addNewLine(this.tagBuilder);
	}

	private void addHTML5DocType() {
		addValue(DOCTYPE_HTML5);
		this.xmlBuilder.addNewLine(this.tagBuilder);
	}

	/**
	 * 
	 * @param value
	 * @return String
	 */
	private String indent(String value) {
		if (isIndented()) {
			// Adds one leading tab whatever the nesting depth; only the heading and paragraph
			// methods call this, so html, body and br tags are never indented.
			value = Char.HORIZONTAL_TAB.toString() + value;
		}
		return value;
	}

	public void addDocType() {
		if (isHtml5Enabled()) {
			addHTML5DocType();
		} else {
			addHTMLDocType();
		}
	}

	/**
	 * Method addLinesBreak.
	 */
	public void addLinesBreak() {
		addValue(this.xmlBuilder.startElement("br", false));
	}

	public void startHTMLTag() {
		addValue(this.xmlBuilder.startElement("html"));
	}

	public void endHTMLTag() {
		addValue(this.xmlBuilder.endElement("html"));
	}

	/**
	 * 
	 * @param attributes
	 * @param values
	 */
	public void startBodyTag(final String[] attributes, final String[] values) {
		addValue(this.xmlBuilder.generateElement("body", attributes, values, false));
	}

	/**
	 * Method startBodyTag.
	 */
	public void startBodyTag() {
		addValue(this.xmlBuilder.startElement("body"));
	}

	/**
	 * Method endBodyTag.
	 */
	public void endBodyTag() {
		addValue(this.xmlBuilder.endElement("body"));
	}

	/**
	 * 
	 * @param headerNumber
	 * @return String
	 */
	private String getHeadingTagName(final int headerNumber) {
		// Maps 1 to 6 onto "h1" to "h6"; for example, 3 gives "h3".
		switch (headerNumber) {
		case 1:
			return "h1";

		case 2:
			return "h2";

		case 3:
			return "h3";

		case 4:
			return "h4";

		case 5:
			return "h5";

		case 6:
			return "h6";

		default:
			// Any other number, such as 0 or 7, yields Constants.EMPTY_STRING, which is then
			// passed to XMLBuilder as the element name.
			return Constants.EMPTY_STRING;
		}
	}

	/**
	 * 
	 * @param headerNumber
	 * @param attributes
	 * @param values
	 */
	public void startHeadingTag(final int headerNumber, final String[] attributes, final String[] values) {
		addValue(indent(this.xmlBuilder.generateElement(getHeadingTagName(headerNumber), attributes, values, false)));
	}

	/**
	 * Method startHeadingTag.
	 * 
	 * @param headerNumber int
	 */
	public void startHeadingTag(final int headerNumber) {
		addValue(indent(this.xmlBuilder.startElement(getHeadingTagName(headerNumber), false)));
	}

	/**
	 * Method endHeadingTag.
	 * 
	 * @param headerNumber int
	 */
	public void endHeadingTag(final int headerNumber) {
		// Closes the heading by name, so it must receive the same number as the matching start
		// call.
		addValue(indent(this.xmlBuilder.endElement(getHeadingTagName(headerNumber))));
	}

	/**
	 * 
	 * @param headerNumber
	 * @param value
	 */
	public void addHeading(final int headerNumber, final String value) {
		addValue(indent(this.xmlBuilder.generateElement(getHeadingTagName(headerNumber), value)));
	}

	/**
	 * 
	 * @param attributes
	 * @param values
	 */
	public void startParagraphTag(final String[] attributes, final String[] values) {
		addValue(indent(this.xmlBuilder.generateElement("p", attributes, values, false)));
	}

	/**
	 * Method startParagraphTag.
	 */
	public void startParagraphTag() {
		addValue(indent(this.xmlBuilder.startElement("p", false)));
	}

	/**
	 * Method endParagraphTag.
	 */
	public void endParagraphTag() {
		addValue(indent(this.xmlBuilder.endElement("p")));
	}

	/**
	 * 
	 * @param contents
	 */
	public void addParagraph(final String contents) {
		addValue(indent(this.xmlBuilder.generateElement("p", contents)));
	}

	/**
	 * 
	 * @return String
	 */
	public String toString() {
		// Returns the page built so far without clearing the buffer, so later calls keep appending
		// to the same text.
		return this.tagBuilder.toString();
	}

}
