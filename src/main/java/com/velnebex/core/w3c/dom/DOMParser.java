/*
 * Parses an XML file into a DOM, then prints the file path and, depth first, one line per element.
 * Each line holds the tag, its attributes and its direct text, indented one tab per level below
 * the root.
 */
package com.velnebex.core.w3c.dom;

import com.velnebex.core.xml.XMLUtility;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Parses an XML file into a DOM and prints its elements, one a line, indented by depth, with
 * their attributes and text.
 */
public class DOMParser {

	/**
	 * Parses the file and prints its elements; returns the parsed document.
	 */
	public Document parseXmlFile(String filePath) throws IOException, SAXException {
		Document document;
		// The try-with-resources block closes the file stream once parsing ends, even when parsing
		// throws, so printing runs only on a complete document.
		try (InputStream inputStream = new FileInputStream(filePath)) {
			document = XMLUtility.parse(inputStream);
		}
		System.out.println(filePath);
		printElement(document.getDocumentElement(), "");
		return document;
	}

	private void printElement(Element element, String indent) {
		StringBuilder line = new StringBuilder(indent).append(element.getTagName());
		NamedNodeMap attributes = element.getAttributes();
		// Attributes print as name="value", in the order the NamedNodeMap gives them.
		for (int i = 0; i < attributes.getLength(); i++) {
			line.append(' ').append(attributes.item(i).getNodeName()).append("=\"").append(attributes.item(i).getNodeValue()).append('"');
		}
		StringBuilder text = new StringBuilder();
		NodeList children = element.getChildNodes();
		// Each direct text child is trimmed and joined with no separator: "<a> x <b/> y </a>"
		// gives "a: xy".
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.TEXT_NODE) {
				text.append(children.item(i).getNodeValue().trim());
			}
		}
		// An element holding only whitespace prints with no colon.
		if (text.length() > 0) {
			line.append(": ").append(text);
		}
		System.out.println(line);
		// Children print after their parent's line, each one tab deeper, so the output follows
		// document order.
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
				printElement((Element) children.item(i), indent + "\t");
			}
		}
	}
}
