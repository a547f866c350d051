/*
 * Holds a book's id, name and publication date, and converts dates to and from day-month-year
 * text. The three-argument constructor parses its date with stringToDate using "-" as the
 * delimiter, and toString formats it back with the pattern dd-MM-yyyy. The setters never fire
 * events themselves, so listeners registered per property hear only what callers send through
 * firePropertyChange. getArrayList supplies fifteen fixed sample books.
 */
package com.velnebex.jfcunit.dataobjects;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

public class Book
{
	/**
	 * Built with this Book as the source, so every event reports the Book that fired it.
	 */
	PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport( this );
	public void addPropertyChangeListener( String propertyName, PropertyChangeListener listener){ propertyChangeSupport.addPropertyChangeListener(propertyName, listener); }
	public void removePropertyChangeListener( String propertyName, PropertyChangeListener listener){ propertyChangeSupport.removePropertyChangeListener(propertyName, listener); }
	/**
	 * PropertyChangeSupport sends nothing when old and new values are equal and both non-null.
	 */
	public void firePropertyChange(String propertyName,Object oldValue, Object newValue){ propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue); }	

	private String bookId;
	private String bookName;	
	private Date   publishedOn;

	
	//Constructors
	public Book()
	{
		// The empty date string sends the constructor to its fallback, so a default Book is
		// stamped with the current time.
		this(new String(), new String(), new String());
	}

	
	public Book(String bookId, String bookName, String date) 
	{
		this.bookId       = bookId;
		this.bookName     = bookName;
		// A null or empty string gives the current time; "14-09-1999" gives 14 September 1999 at
		// local midnight.
		if(date != null && date.length() > 0) {
			this.publishedOn  = stringToDate(date,"-");
		} else {
			this.publishedOn  = new Date();
		}
	}

	
	public String getBookId()    { return bookId; 	 }
	public String getBookName() { return bookName;  }
	public Date getPublishedOn()    { return publishedOn;  }

	
	public void setBookId(String newBookId)       { bookId = newBookId; }
	public void setBookName(String newBookName)   { bookName = newBookName; }
	public void setPublishedOn   (Date newPublishedOn) { publishedOn = newPublishedOn;   }

	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("\nBook [Id : ");
		sb.append(this.getBookId());
		sb.append("\tName : ");
		sb.append(this.getBookName());
		sb.append("\tPublished On : ");
		// Throws NullPointerException from dateToString if publishedOn was set to null.
		sb.append(dateToString(publishedOn,"dd-MM-yyyy"));
		sb.append("]");
		return (new String(sb));
	}

	
	/**
	 * A new SimpleDateFormat is built on each call, using the default locale and time zone.
	 */
	public String dateToString(Date newDate, String pattern) 
	{
		if (newDate == null) {
			throw new NullPointerException("Passed Date should not be Null!");
		}
		if (pattern == null || pattern.length() <=0) {
			throw new NullPointerException("Pattern should not be Null/Empty!");
		}
		String convertedDate = null;
		convertedDate = (new SimpleDateFormat(pattern)).format(newDate);
		return convertedDate;
	}

	/**
	 * Fields must come in day, month, year order. Fewer than three tokens throws
	 * NoSuchElementException, and a non-numeric token throws NumberFormatException. For example,
	 * "05-09-2000" gives day 5, month 9 (stored as 8) and year 2000.
	 */
	public Date stringToDate(String strDate, String delimiter) {
		int day, month, year;
		GregorianCalendar gc;
		StringTokenizer token;
		if(strDate==null || strDate.length() <= 0) {
			return new Date();
		}
		if(strDate != null && strDate.length()>0) {
			token = new StringTokenizer(strDate, delimiter);
		} else {
			throw new NullPointerException("Date Seperator should not be Null!");
		}
		day = getInt(token.nextToken());
		month = getInt(token.nextToken());
		// calendar months are zero-based
		--month;
		year = getInt(token.nextToken());
		// GregorianCalendar is lenient by default, so "31-02-2001" rolls over to 3 March 2001
		// instead of failing.
		gc = new GregorianCalendar(year, month, day);
		return gc.getTime();
	}

	/**
	 * Integer.parseInt does not trim, so a token with spaces, such as " 05", throws
	 * NumberFormatException.
	 */
	public int getInt(String value) {
		return (Integer.parseInt(value));
	}

	public static void main(String[] args) 
	{
		Book   book  = new Book("1001", "Java", "14-09-1999");
		System.out.println(book);
	}

	
	/**
	 * Builds a new mutable list on each call, so callers may change it freely.
	 */
	public static List<Book> getArrayList()
	{
		List<Book>   dataList  = new ArrayList<Book>();
		dataList.add(new Book("1001", "Java", "14-09-1999"));
		dataList.add(new Book("1002", "RMI", "16-02-2000"));
		dataList.add(new Book("1003", "JDO", "05-09-2000"));
		dataList.add(new Book("1004", "EJB", "05-09-2001"));
		dataList.add(new Book("1005", "J2EE", "14-09-2003"));
		dataList.add(new Book("1006", "Java Scripts", "16-02-2001"));
		dataList.add(new Book("1007", "CPP", "05-09-1998"));
		dataList.add(new Book("1008", "SAP", "05-09-2002"));
		dataList.add(new Book("1009", "UML", "14-09-1998"));
		dataList.add(new Book("1010", "Design Patterns", "16-02-2001"));
		dataList.add(new Book("1011", "Swing","05-09-2001"));
		dataList.add(new Book("1012", "Perl", "05-09-1999"));
		dataList.add(new Book("1013", "CORBA", "14-09-2000"));
		dataList.add(new Book("1014", "Networking", "16-02-2001"));
		dataList.add(new Book("1015", "Protocol Design", "05-09-2003"));
		return(dataList);
	}

}
