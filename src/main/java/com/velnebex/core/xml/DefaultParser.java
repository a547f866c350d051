package com.velnebex.core.xml;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 * This function will parse the parse the xml string and return String.
 * 
 */
public abstract class DefaultParser extends DefaultHandler implements XMLTag {
    /**
     * Change the version when change behavior of class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Initialize logger.
     */
    private static Logger logger = LogManager.getLogger(DefaultParser.class, false);
    /**
     * Buffer required to build tags values.
     */
    private StringBuilder buffer;

    /**
     * Default Constructor.
     */
    public DefaultParser() {
        logger.setDebugEnabled(false);
        logger.info("DefaultParser()");
        // The buffer is created once per parser and reused for every element; it is cleared on
        // each start tag rather than replaced.
        buffer = new StringBuilder();
    }

    /**
     * This method will return data buffer.
     * 
     * @return java.lang.String.
     */
    protected String getBuffer() {
        return buffer.toString();
    }

    /**
     * This method will reset the data buffer.
     */
    protected void resetBuffer() {
        // Setting the length to zero keeps the allocated capacity, so repeated elements do not
        // reallocate.
        buffer.setLength(0);
    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
     *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        logger.debug("startElement(" + uri + ", " + localName + ", " + qName + ", " + attributes + ")");
        // Clearing here means the buffer only holds text seen since the most recent start tag;
        // text before a nested child is dropped when the child starts.
        resetBuffer();
    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        logger.debug("endElement(" + uri + ", " + localName + ", " + qName + ")");
    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
     */
    @Override
    public final void characters(char[] buffer, int start, int length) {
        // This converts the whole array, not just the slice passed in, and it runs even when debug
        // is off because the string is built before the call.
        logger.debug("characters(" + CoreUtility.toString(buffer) + ", " + start + ", " + length + ")");
        // A SAX parser may deliver one text node in several chunks, so the text is appended rather
        // than assigned; only the slice from start to start plus length is valid.
        this.buffer.append(buffer, start, length);
    }

    /**
     * This method must be implemented by extended class to read values of xml.
     * 
     * @return java.lang.String.
     */
    public abstract String toXMLString();

}
