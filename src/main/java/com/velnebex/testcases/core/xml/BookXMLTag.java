/*
 * Element and attribute names that BookParser matches with equals and writes back out. BookId is
 * written by name, but parsing reads the Book id from the first attribute by position.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.xml.XMLTag;

/**
 *
 * <p>
 * XML Constants.
 * </p>
 */
public interface BookXMLTag extends XMLTag
{
    String TAG_BOOKS = "Books";
    String TAG_BOOK = "Book";
    String TAG_BOOKID = "BookId";
    String TAG_NAME = "Name";
    String TAG_ISBN = "ISBN";
    String TAG_PRICE = "Price";
    String TAG_AUTHORS = "Authors";
    String TAG_AUTHOR = "Author";
    String TAG_DESCRIPTION = "Description";
    String TAG_PUBLICATION_DATE = "PublicationDate";

}
