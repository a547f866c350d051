/*
 * Holds a book's id, title, writer, publication date and publisher. Each setter stores the value
 * and passes the property name, the old value and the new value to the inherited
 * firePropertyChange. dateToString and stringToDate convert dates to and from day-month-year text,
 * with getInt parsing each part. toString does not use either of them.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

import java.util.Date;
import java.util.GregorianCalendar;

public class Book extends AbstractBusinessObject {
	private static final long serialVersionUID = 1L;
	private String id;
	private String title;
	private String writer;
	private Date publishedOn;
	private String publication;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		// Equality here is by reference, so a different String with the same text still counts as
		// a change and fires an event. Passing null when the id is already null returns early.
		if (this.id == id) {
			return;
		}
		String oldId = this.id;
		this.id = id;
		firePropertyChange("id", oldId, id);
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		if (this.title == title)
			return;
		String oldTitle = this.title;
		this.title = title;
		firePropertyChange("title", oldTitle, title);
	}

	public String getWriter() {
		return this.writer;
	}

	public void setWriter(String writer) {
		if (this.writer == writer)
			return;
		String oldWriter = this.writer;
		this.writer = writer;
		firePropertyChange("writer", oldWriter, writer);
	}

	public Date getPublishedOn() {
		return this.publishedOn;
	}

	public void setPublishedOn(Date publishedOn) {
		if (this.publishedOn == publishedOn)
			return;
		Date oldPublishedOn = this.publishedOn;
		this.publishedOn = publishedOn;
		firePropertyChange("publishedOn", oldPublishedOn, publishedOn);
	}

	public String getPublication() {
		return this.publication;
	}

	public void setPublication(String publication) {
		if (this.publication == publication) {
			return;
		}
		String old = this.publication;
		this.publication = publication;

		firePropertyChange("publication", old, publication);

	}

	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		// Properties that were never set print as "null". The date uses Date's own toString, not
		// the dateToString form.
		strBuf.append("Book: <ID:").append(getId()).append(", ")
				.append("title:").append(getTitle()).append(", ")
				.append("writer:").append(getWriter()).append(", ")
				.append("published on:").append(getPublishedOn()).append(", ")
				.append("publication:").append(getPublication()).append(">");
		return strBuf.toString();
	}

	/**
	 * Output is day-month-year, the form stringToDate reads: 5 March 2020 prints as 5-3-2020.
	 */
	public String dateToString(Date newDate) {
		StringBuffer result = new StringBuffer();
		// The calendar uses the default time zone and locale, so the day printed for one instant
		// can differ between machines.
		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		gregorianCalendar.setTime(newDate);
		result.append(gregorianCalendar.get(gregorianCalendar.DATE));
		result.append("-");
		result.append(gregorianCalendar.get(gregorianCalendar.MONTH) + 1);
		result.append("-");
		result.append(gregorianCalendar.get(gregorianCalendar.YEAR));
		return result.toString();

	}

	/**
	 * Expects "day-month-year" with dashes; "5-3-2020" is 5 March 2020 (GregorianCalendar counts
	 * months from zero).
	 */
	public Date stringToDate(String strDate) {
		// Without a dash, indexOf gives -1 and substring(0, -1) throws. With only one dash, both
		// indexes match, so the month substring's end comes before its start and it also throws.
		int startIdx = strDate.indexOf("-");
		int lastIdx = strDate.lastIndexOf("-");
		String day = strDate.substring(0, startIdx);
		String month = strDate.substring(startIdx + 1, lastIdx);
		String year = strDate.substring(lastIdx + 1);
		// The calendar is lenient, so out-of-range parts roll over instead of failing: "32-1-2020"
		// becomes 1 February.
		GregorianCalendar gc = new GregorianCalendar(getInt(year),
				getInt(month) - 1, getInt(day));
		return gc.getTime();

	}

	/**
	 * Non-digit text, surrounding spaces or an empty part throw NumberFormatException, which
	 * stringToDate passes on to its caller.
	 */
	public int getInt(String value) {
		return Integer.parseInt(value);
	}

	public static void main(String[] args) {
		Book book = new Book();
		book.setId("1001");
		book.setTitle("Java");
		book.setWriter("Brush Eckle");
		book.setPublishedOn(new Date());
		book.setPublication("O'relly");
		System.out.println(book);
		System.out.println(book.toXmlString());
	}
}
