package com.velnebex.testcases.core.xml;

import com.velnebex.core.bos.AbstractBusinessObject;
import com.velnebex.core.xml.XMLUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Book bean that fires a property change event on each setter that actually changes a value.
 */
public class Book extends AbstractBusinessObject
{

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String isbn;
    private double price;
    /**
     * Starts as an empty list, so toXmlString can loop over authors even when none were set.
     */
    private List<String> authors = new ArrayList<String>();
    private Date publishedOn;
    private String publication;
    private String description;


    /**
     * <p>
     * This method gets the value of id.
     * </p>
     * 
     * @return the id
     */
    public String getId()
    {
        return id;
    }

    /**
     * <p>
     * This method sets the value of id.
     * </p>
     *
     * @param id the id to set
     */
    public void setId(String id)
    {
        // Compares references, not equals(): an equal but distinct String still replaces the old
        // one and fires an event.
        if (this.id == id)
        {
            return;
        }

        String oldId = this.id;
        this.id = id;
        firePropertyChange("id", oldId, id);
    }

    /**
     * <p>
     * This method gets the value of name.
     * </p>
     * 
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * <p>
     * This method sets the value of name.
     * </p>
     *
     * @param name the name to set
     */
    public void setName(String name)
    {
        if (this.name == name)
        {
            return;
        }

        String oldName = this.name;
        this.name = name;
        firePropertyChange("name", oldName, name);
    }

    /**
     * <p>
     * This method gets the value of isbn.
     * </p>
     * 
     * @return the isbn
     */
    public String getIsbn()
    {
        return isbn;
    }

    /**
     * <p>
     * This method sets the value of isbn.
     * </p>
     *
     * @param isbn the isbn to set
     */
    public void setIsbn(String isbn)
    {
        if (this.isbn == isbn)
        {
            return;
        }

        String oldIsbn = this.isbn;
        this.isbn = isbn;
        firePropertyChange("isbn", oldIsbn, isbn);
    }

    /**
     * <p>
     * This method gets the value of price.
     * </p>
     * 
     * @return the price
     */
    public double getPrice()
    {
        return price;
    }

    /**
     * <p>
     * This method sets the value of price.
     * </p>
     *
     * @param price the price to set
     */
    public void setPrice(double price)
    {
        // Compares double values with ==; since NaN never equals itself, setting NaN always fires
        // an event.
        if (this.price == price)
        {
            return;
        }

        double oldPrice = this.price;
        this.price = price;
        // Boxed so the values can be passed as the old and new objects of the property change
        // event.
        firePropertyChange("price", Double.valueOf(oldPrice), Double.valueOf(price));
    }

    /**
     * <p>
     * This method gets the value of authors.
     * </p>
     * 
     * @return the authors
     */
    public List<String> getAuthors()
    {
        return authors;
    }

    /**
     * <p>
     * This method sets the value of authors.
     * </p>
     *
     * @param authors the authors to set
     */
    public void setAuthors(List<String> authors)
    {
        // Checks for the same list instance only; changes made to the list in place never fire an
        // event.
        if (this.authors == authors)
        {
            return;
        }

        List<String> oldAuthors = this.authors;
        this.authors = authors;
        firePropertyChange("authors", oldAuthors, authors);
    }

    /**
     * <p>
     * This method gets the value of publishedOn.
     * </p>
     * 
     * @return the publishedOn
     */
    public Date getPublishedOn()
    {
        return publishedOn;
    }

    /**
     * <p>
     * This method sets the value of publishedOn.
     * </p>
     *
     * @param publishedOn the publishedOn to set
     */
    public void setPublishedOn(Date publishedOn)
    {
        if (this.publishedOn == publishedOn)
        {
            return;
        }

        Date oldPublishedOn = this.publishedOn;
        this.publishedOn = publishedOn;
        firePropertyChange("publishedOn", oldPublishedOn, publishedOn);
    }

    /**
     * <p>
     * This method gets the value of publication.
     * </p>
     * 
     * @return the publication
     */
    public String getPublication()
    {
        return publication;
    }

    /**
     * <p>
     * This method sets the value of publication.
     * </p>
     *
     * @param publication the publication to set
     */
    public void setPublication(String publication)
    {
        if (this.publication == publication)
        {
            return;
        }

        String oldPublication = this.publication;
        this.publication = publication;
        firePropertyChange("publication", oldPublication, publication);
    }

    /**
     * <p>
     * This method gets the value of description.
     * </p>
     * 
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * <p>
     * This method sets the value of description.
     * </p>
     *
     * @param description the description to set
     */
    public void setDescription(String description)
    {
        if (this.description == description)
        {
            return;
        }

        String oldDescription = this.description;
        this.description = description;
        firePropertyChange("description", oldDescription, description);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.velnebex.core.bos.AbstractBusinessObject#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder("Book <");
        builder.append("Id=").append(getId());
        builder.append("Name=").append(getName());
        builder.append("ISBN=").append(getIsbn());
        builder.append("Price=").append(getPrice());
        builder.append("authors=").append(getAuthors());
        builder.append("publishedOn=").append(getPublishedOn());
        builder.append("publication=").append(getPublication());
        builder.append("description=").append(getDescription());
        builder.append(">");

        return builder.toString();
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.velnebex.core.bos.AbstractBusinessObject#toXmlString()
     */
    @Override
    public String toXmlString()
    {
        StringBuilder sBuilder = new StringBuilder();
        // The final false presumably leaves the Book element open; it is closed by the endElement
        // call at the end.
        sBuilder.append(XMLUtility.generateElement("Book", new String[]
        { "BookId" }, new String[]
        { getId() }, false));
        sBuilder.append(XMLUtility.generateElement("Name", getName()));
        sBuilder.append(XMLUtility.generateElement("ISBN", getIsbn()));
        sBuilder.append(XMLUtility.generateElement("Price", getPrice()));
        sBuilder.append(XMLUtility.startElement("Authors", true));
        for (String author : getAuthors())
        {
            sBuilder.append(XMLUtility.generateElement("Author", author));
        }
        sBuilder.append(XMLUtility.endElement("Authors"));
        sBuilder.append(XMLUtility.generateElement("PublicationDate", dateToString(getPublishedOn())));
        sBuilder.append(XMLUtility.generateElement("Description", getDescription()));
        sBuilder.append(XMLUtility.endElement("Book"));
        return sBuilder.toString();
    }

    /**
     * Formats the date as day-month-year with a 0-based month, the form stringToDate and Books.xml
     * use; for example, 5 March 2020 gives "5-2-2020".
     */
    public String dateToString(Date newDate)
    {
        // A book without a date writes an empty element.
        if (newDate == null)
        {
            return null;
        }
        StringBuffer result = new StringBuffer();

        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(newDate);

        result.append(gregorianCalendar.get(Calendar.DAY_OF_MONTH));
        result.append("-");
        result.append(gregorianCalendar.get(Calendar.MONTH));
        result.append("-");
        result.append(gregorianCalendar.get(Calendar.YEAR));

        return new String(result);

    }


    /**
     * Expects "day-month-year" with '-' separators, for example "5-2-2020". The month is passed
     * unchanged to GregorianCalendar, which treats it as 0-based, so 2 means March.
     */
    public Date stringToDate(String strDate)
    {
        int startIdx = strDate.indexOf("-");
        int lastIdx = strDate.lastIndexOf("-");
        // A string without a '-' makes startIdx -1, which throws StringIndexOutOfBoundsException
        // here.
        String day = strDate.substring(0, startIdx);
        String month = strDate.substring(startIdx + 1, lastIdx);
        String year = strDate.substring(lastIdx + 1);

        GregorianCalendar gc = new GregorianCalendar(getInt(year), getInt(month), getInt(day));
        return gc.getTime();
    }


    public int getInt(String value)
    {
        // Throws NumberFormatException on non-numeric text or surrounding whitespace.
        return Integer.parseInt(value);
    }
}
