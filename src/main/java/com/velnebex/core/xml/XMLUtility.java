/*
 * Wraps XMLBuilder for building element text, and the JDK parser factories for reading XML. The
 * element helpers pass straight through and return the builder's text. One parse overload feeds a
 * SAX handler from a path or URL; the other builds a DOM Document from a stream.
 */
package com.velnebex.core.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <code>XMLUtility</code> builds XML elements through {@link XMLBuilder} and parses XML with SAX or
 * into a DOM.
 */
public final class XMLUtility {

	private XMLUtility() {
	}

	/**
	 * Each helper asks XMLBuilder.newXMLBuilder() for a builder on every call and returns what
	 * that builder produces.
	 */
	public static String startElement(String name, boolean newLineRequired) {
		return XMLBuilder.newXMLBuilder().startElement(name, newLineRequired);
	}

	public static String endElement(String name) {
		return XMLBuilder.newXMLBuilder().endElement(name);
	}

	public static String generateElement(String name, String value) {
		return XMLBuilder.newXMLBuilder().generateElement(name, value);
	}

	public static String generateElement(String name, int value) {
		return XMLBuilder.newXMLBuilder().generateElement(name, value);
	}

	public static String generateElement(String name, long value) {
		return XMLBuilder.newXMLBuilder().generateElement(name, value);
	}

	public static String generateElement(String name, double value) {
		return XMLBuilder.newXMLBuilder().generateElement(name, value);
	}

	public static String generateElement(String name, boolean value) {
		return XMLBuilder.newXMLBuilder().generateElement(name, value);
	}

	public static String generateElement(String name, String[] attributes, String[] attributeValues) {
		return XMLBuilder.newXMLBuilder().generateElement(name, attributes, attributeValues);
	}

	public static String generateElement(String name, String[] attributes, String[] attributeValues,
			boolean isSelfClosed) {
		return XMLBuilder.newXMLBuilder().generateElement(name, attributes, attributeValues, isSelfClosed);
	}

	/**
	 * Parses the XML at the path or URL (such as a <code>file:</code> URL) with the SAX handler.
	 */
	public static void parse(String pathOrUrl, DefaultHandler handler) throws IOException, SAXException {
		try {
			// The ":/" test chooses the form. "file:/tmp/a.xml" goes to the parser as a URI
			// string, while "data/a.xml" has no ":/" and is opened as a File.
			if (pathOrUrl.contains(":/")) {
				SAXParserFactory.newInstance().newSAXParser().parse(pathOrUrl, handler);
			} else {
				SAXParserFactory.newInstance().newSAXParser().parse(new File(pathOrUrl), handler);
			}
		} catch (ParserConfigurationException ex) {
			// A factory configuration failure is wrapped in SAXException, so callers handle it
			// together with parse errors.
			throw new SAXException(ex);
		}
	}

	/**
	 * Parses the XML of the stream into a DOM document.
	 */
	public static Document parse(InputStream inputStream) throws SAXException, IOException {
		try {
			// Each call makes a new factory with default settings, which are not namespace-aware,
			// so no parser state is shared between calls.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
		} catch (ParserConfigurationException ex) {
			throw new SAXException(ex);
		}
	}
}
