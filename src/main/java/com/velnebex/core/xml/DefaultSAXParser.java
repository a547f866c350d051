package com.velnebex.core.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <code>DefaultSAXParser</code> is the SAX handler its subclasses build on: they read the text of
 * an element from the buffer of {@link DefaultParser} and act in the hooks below.
 */
public abstract class DefaultSAXParser extends DefaultParser {

	/**
	 * Called when the document starts.
	 */
	protected abstract void startDocumentPost();

	/**
	 * Called when an element starts, after the text buffer is cleared.
	 */
	protected abstract void startElementPost(String uri, String localName, String qName, Attributes attributes);

	/**
	 * Called when an element ends; returns true when the element was handled, which clears the
	 * text buffer.
	 */
	protected abstract boolean preEndElement(String uri, String localName, String qName);

	/**
	 * Clears what the parser has read.
	 */
	public void reset() {
	}

	@Override
	public void startDocument() throws SAXException {
		// super.startDocument is not called, so only the subclass hook runs.
		startDocumentPost();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// The superclass step runs first, so startElementPost sees the buffer already cleared.
		super.startElement(uri, localName, qName, attributes);
		startElementPost(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// The hook can still read the buffered text here. The buffer is cleared only when the hook
		// returns true, and before the superclass's endElement runs.
		if (preEndElement(uri, localName, qName)) {
			resetBuffer();
		}
		super.endElement(uri, localName, qName);
	}
}
