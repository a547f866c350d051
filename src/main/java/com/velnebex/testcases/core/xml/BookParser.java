/*
 * Reads a Books document with SAX into Book objects and writes them back as XML. A start tag of
 * Books creates the list. A start tag of Book creates a Book, takes its id from the first
 * attribute and adds it to the list at once. A start tag of Authors opens a fresh author list. The
 * end tags of the children then fill the current book. Dates use day-month-year text with a
 * 0-based month, read by stringToDate and written by dateToString, and toXMLString rebuilds the
 * document from getBooks.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.DefaultSAXParser;
import com.velnebex.core.xml.XMLUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.xml.sax.Attributes;

public class BookParser extends DefaultSAXParser implements BookXMLTag
{
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogManager.getLogger(BookParser.class);

    /**
     * The book being filled. It is already in books, so each later setter call changes the listed
     * object.
     */
    private Book book;
    private List<Book> books;
    /**
     * Collects Author texts and is handed to the current book at the Authors end tag.
     */
    private List<String> authors;

    public BookParser()
    {}

    public List<Book> getBooks()
    {
        // Null before any Books start tag. Nothing gates this list on the end tag, so a partly
        // parsed list is visible.
        return books;
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#startDocumentPost()
     */
    @Override
    protected void startDocumentPost()
    {
        // EMPTY
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#startElementPost(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    protected void startElementPost(String uri, String localName, String qName, Attributes attributes)
    {
        logger.debug("+startElementPost(" + uri + ", " + localName + ", " + qName + ", " + attributes + ")");

        if (TAG_BOOKS.equals(qName))
        {
            this.books = new ArrayList<Book>();
        }
        else if (TAG_BOOK.equals(qName))
        {
            this.book = new Book();
            if (attributes != null)
            {
                // Takes the first attribute whatever its name. For a Book with no attributes,
                // getValue(0) returns null, and since a new Book's id is already null, setId
                // returns without firing an event.
                this.book.setId(attributes.getValue(0));
            }
            // The book joins the list at its start tag, before any of its children are read.
            books.add(book);
        }
        else if (TAG_AUTHORS.equals(qName))
        {
            // A new list for each Authors element keeps one book's authors out of the next book.
            this.authors = new ArrayList<String>();
        }

        logger.debug("-startElementPost(" + uri + ", " + localName + ", " + qName + ", " + attributes + ")");
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.DefaultSAXParser#preEndElement(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    protected boolean preEndElement(String uri, String name, String qName)
    {
        logger.debug("+preEndElement(" + uri + ", " + name + ", " + qName + ")");

        if (TAG_NAME.equals(qName))
        {
            book.setName(getBuffer());
        }
        else if (TAG_ISBN.equals(qName))
        {
            book.setIsbn(getBuffer());
        }
        else if (TAG_PRICE.equals(qName))
        {
            // Double.parseDouble throws NumberFormatException on non-numeric text, and the
            // exception leaves this handler.
            book.setPrice(Double.parseDouble(getBuffer()));
        }
        else if (TAG_AUTHORS.equals(qName))
        {
            // The same list object is set on the book at the Authors end tag, after every Author
            // in it has been added.
            book.setAuthors(authors);
        }
        else if (TAG_AUTHOR.equals(qName))
        {
            // An Author element must sit inside Authors; before the first Authors start tag,
            // authors is still null.
            authors.add(getBuffer());
        }
        else if (TAG_PUBLICATION_DATE.equals(qName))
        {
            // Expects "d-m-y" text with a 0-based month, for example "5-2-2020".
            book.setPublishedOn(stringToDate(getBuffer()));
        }
        else if (TAG_DESCRIPTION.equals(qName))
        {
            book.setDescription(getBuffer());
        }

        logger.debug("-preEndElement()");

        return true;
    }

    /**
     * Same day-month-year format as in Book, with a 0-based month, so it round-trips with
     * stringToDate.
     */
    public String dateToString(Date newDate)
    {
        // A book without a date writes an empty element.
        if (newDate == null)
        {
            // Returning null here leaves the PublicationDate element with no text.
            return null;
        }
        StringBuffer result = new StringBuffer();

        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(newDate);

        // Example: 5 March 2020 gives day 5, Calendar.MONTH 2 and year 2020, and so "5-2-2020".
        result.append(gregorianCalendar.get(Calendar.DAY_OF_MONTH));
        result.append("-");
        result.append(gregorianCalendar.get(Calendar.MONTH));
        result.append("-");
        result.append(gregorianCalendar.get(Calendar.YEAR));

        return new String(result);

    }


    /**
     * Splits at the first and last hyphen: "5-2-2020" gives day "5", month "2" and year "2020",
     * and GregorianCalendar(2020, 2, 5) is 5 March 2020. Text without a hyphen makes substring
     * throw StringIndexOutOfBoundsException. The calendar is lenient by default, so "32-0-2020"
     * rolls over to 1 February 2020.
     */
    public Date stringToDate(String strDate)
    {
        int startIdx = strDate.indexOf("-");
        int lastIdx = strDate.lastIndexOf("-");
        String day = strDate.substring(0, startIdx);
        String month = strDate.substring(startIdx + 1, lastIdx);
        String year = strDate.substring(lastIdx + 1);

        GregorianCalendar gc = new GregorianCalendar(getInt(year), getInt(month), getInt(day));
        return gc.getTime();
    }


    public int getInt(String value)
    {
        // No trimming is done, so text such as " 5" makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(value);
    }

    /*
     * (non-Javadoc)
     * @see com.velnebex.core.xml.XMLTag#toXMLString()
     */
    @Override
    public String toXMLString()
    {
        StringBuilder xmlBuilder = new StringBuilder();
        // Writes the Books wrapper only when isNullOrEmpty rejects the list; otherwise the result
        // is an empty string.
        if (!CoreUtility.isNullOrEmpty(getBooks()))
        {
            xmlBuilder.append(XMLUtility.startElement(TAG_BOOKS, true));
            for (Book xmlObject : getBooks())
            {
                // Opens each Book with its id under the BookId attribute; the endElement call
                // after its children closes it.
                xmlBuilder.append(XMLUtility.generateElement(TAG_BOOK, new String[]
                { TAG_BOOKID }, new String[]
                { xmlObject.getId() }, false));
                xmlBuilder.append(XMLUtility.generateElement(TAG_NAME, xmlObject.getName()));
                xmlBuilder.append(XMLUtility.generateElement(TAG_ISBN, xmlObject.getIsbn()));
                xmlBuilder.append(XMLUtility.generateElement(TAG_PRICE, xmlObject.getPrice()));
                xmlBuilder.append(XMLUtility.startElement(TAG_AUTHORS, true));
                // Iterates whatever list the book holds; a Book built outside the parser starts
                // with an empty author list, which gives an empty Authors element.
                for (String author : xmlObject.getAuthors())
                {
                    xmlBuilder.append(XMLUtility.generateElement(TAG_AUTHOR, author));
                }
                xmlBuilder.append(XMLUtility.endElement(TAG_AUTHORS));
                xmlBuilder.append(XMLUtility.generateElement(TAG_DESCRIPTION, xmlObject.getDescription()));
                // Writes Description before PublicationDate, the reverse of the order in
                // Book.toXmlString.
                xmlBuilder.append(XMLUtility.generateElement(TAG_PUBLICATION_DATE, dateToString(xmlObject.getPublishedOn())));
                xmlBuilder.append(XMLUtility.endElement(TAG_BOOK));
            }
            xmlBuilder.append(XMLUtility.endElement(TAG_BOOKS));
        }

        return xmlBuilder.toString();
    }
}
