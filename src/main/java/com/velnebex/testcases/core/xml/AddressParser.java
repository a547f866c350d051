/*
 * Reads Address.xml with SAX into a list of Address objects, then writes that list back out as
 * XML. A start tag of Addresses creates the list and a start tag of Address creates a fresh
 * Address. At each child end tag, the buffered text goes into the matching field. At the Address
 * end tag the object joins the list, and at the Addresses end tag the done flag is set.
 * getAddresses and toXMLString expose the list only once done is true. main parses the file found
 * next to this class and prints the rebuilt XML.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.DefaultSAXParser;
import com.velnebex.core.xml.XMLUtility;
import com.velnebex.domain.bos.Address;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AddressParser extends DefaultSAXParser implements AddressXMLTag
{
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogManager.getLogger(AddressParser.class);

    /**
     * The Address being filled, live between an Address start tag and its end tag.
     */
    protected Address address;
    private ArrayList<Address> addresses;
    /**
     * Set only when the Addresses end tag is read; it gates getAddresses and makes reset drop the
     * list.
     */
    private boolean done = false;

    public AddressParser()
    {
        logger.info("AddressParser()");
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#startDocumentPost()
     */
    @Override
    protected void startDocumentPost()
    {
        //EMPTY
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#startElementPost(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    protected void startElementPost(String uri, String localName, String qName, Attributes attributes)
    {
        // Matching is by qualified name with case-sensitive equals against the AddressXMLTag
        // constants.
        if (TAG_ADDRESSES.equals(qName))
        {
            this.addresses = new ArrayList<Address>();
        }
        else if (TAG_ADDRESS.equals(qName))
        {
            // During a parse done is still false, so this reset clears only the current address
            // before a new one replaces it.
            reset();
            this.address = new Address();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#preEndElement(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    protected boolean preEndElement(String uri, String name, String qName)
    {
        if (TAG_ADDRESSES.equals(qName))
        {
            this.done = true;
        }
        else if (TAG_ADDRESS.equals(qName))
        {
            // Address elements must sit inside Addresses, because the list exists only after the
            // Addresses start tag.
            addresses.add(address);
        }
        else if (TAG_STREET.equals(qName))
        {
            // Each child end tag copies getBuffer() into one field of the current address; tags
            // not listed here fall through and change nothing.
            address.setStreet(getBuffer());
        }
        else if (TAG_CITY.equals(qName))
        {
            address.setCity(getBuffer());
        }
        else if (TAG_STATE.equals(qName))
        {
            address.setState(getBuffer());
        }
        else if (TAG_PIN_CODE.equals(qName))
        {
            address.setPinCode(getBuffer());
        }
        else if (TAG_COUNTRY.equals(qName))
        {
            address.setCountry(getBuffer());
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#reset()
     */
    @Override
    public void reset()
    {
        // Once done is true, reset discards the list as well, but done stays true, so a later
        // getAddresses returns null.
        if (done)
        {
            System.out.println("done:" + done);
            this.addresses = null;
        }
        this.address = null;
    }

    public ArrayList<Address> getAddresses()
    {
        // Gives null until the Addresses end tag has been read, so an interrupted parse yields
        // null rather than a partial list.
        return (done) ? this.addresses : null;
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.XMLTag#toXMLString()
     */
    @Override
    public String toXMLString()
    {
        StringBuilder xmlBuilder = new StringBuilder();
        // Writes the Addresses wrapper only when isNullOrEmpty rejects the list; otherwise the
        // result is an empty string.
        if (!CoreUtility.isNullOrEmpty(getAddresses()))
        {
            xmlBuilder.append(XMLUtility.startElement(TAG_ADDRESSES, true));
            for (Address xmlObject : getAddresses())
            {
                xmlBuilder.append(toXMLString(xmlObject));
            }
            xmlBuilder.append(XMLUtility.endElement(TAG_ADDRESSES));
        }

        return xmlBuilder.toString();
    }

    /**
     * Writes one Address element.
     */
    protected String toXMLString(Address xmlObject)
    {
        // Children are written in a fixed order: street, city, state, pin code, country.
        return XMLUtility.startElement(TAG_ADDRESS, true)
                + XMLUtility.generateElement(TAG_STREET, xmlObject.getStreet())
                + XMLUtility.generateElement(TAG_CITY, xmlObject.getCity())
                + XMLUtility.generateElement(TAG_STATE, xmlObject.getState())
                + XMLUtility.generateElement(TAG_PIN_CODE, xmlObject.getPinCode())
                + XMLUtility.generateElement(TAG_COUNTRY, xmlObject.getCountry())
                + XMLUtility.endElement(TAG_ADDRESS);
    }

    public static void main(String[] args)
    {
        AddressParser xmlParser = new AddressParser();
        // The file is looked up beside AddressParser.class, so Address.xml must sit in the same
        // package.
        String xmlFilePath = CoreUtility.pathString(AddressParser.class, "Address.xml");
        System.out.println("xmlFilePath:" + xmlFilePath);

        try
        {
            // Parse errors are printed and toXMLString still runs; if the Addresses end tag was
            // never reached, it prints an empty string.
            XMLUtility.parse(xmlFilePath, xmlParser);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        catch (SAXException ex)
        {
            ex.printStackTrace();
        }

        System.out.println();
        System.out.println(xmlParser.toXMLString());
    }
}
