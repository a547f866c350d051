/*
 * SAX handler that gathers the name attribute of each Column element inside a Columns element and
 * can write the list back out as Columns XML. A Columns start tag opens a fresh list, and each
 * Column start tag appends its name. The Columns end tag sets done, and getColumnNames returns
 * null until that happens.
 */
package com.velnebex.swing.table;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.DefaultSAXParser;
import com.velnebex.core.xml.XMLUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <Columns>
 * <Column name="Custid" />
 * <Column name="CompanyName" />
 * </Columns>
 */
public class ColumnsHandler extends DefaultSAXParser {

	private static final long serialVersionUID = 1L;
	private static final String TAG_COLUMNS = "Columns";
	private static final String TAG_COLUMN = "Column";
	private static final String TAG_NAME = "name";
	/**
	 * Filled with the name attribute of every Column element.
	 */
	private List<String> columnNames;
	/**
	 * Set by the first Columns end tag and never cleared, so once it is true every later Columns
	 * start tag drops the old list through reset before a new one is made.
	 */
	private boolean done;

	public ColumnsHandler() {
		done = false;
	}

	protected void startDocumentPost() {
	}

	protected void startElementPost(String uri, String localName, String qName, Attributes attributes) {
		if (TAG_COLUMNS.equals(qName)) {
			reset();
			columnNames = new ArrayList<String>();
		} else if (TAG_COLUMN.equals(qName)) {
			// Column elements must sit inside Columns, since columnNames is null before the first
			// Columns start tag.
			columnNames.add(attributes.getValue(TAG_NAME));
		}
	}

	protected boolean preEndElement(String uri, String name, String qName) {
		if (TAG_COLUMNS.equals(qName)) {
			done = true;
		}
		return true;
	}

	public void reset() {
		if (done) {
			columnNames = null;
		}
	}

	public List<String> getColumnNames() {
		return (done) ? columnNames : null;
	}

	public String toXMLString() {
		StringBuilder xmlBuilder = new StringBuilder();
		// Goes through the getter, so before a Columns end tag has been parsed, or when the list
		// is empty, the result is an empty string.
		if (!CoreUtility.isNullOrEmpty(getColumnNames())) {
			xmlBuilder.append(XMLUtility.startElement(TAG_COLUMNS, true));
			for (String columnName : getColumnNames()) {
				xmlBuilder.append(XMLUtility.generateElement(TAG_COLUMN, new String[]{TAG_NAME}, new String[]{columnName}, true));
			}
			xmlBuilder.append(XMLUtility.endElement(TAG_COLUMNS));
		}
		return xmlBuilder.toString();
	}

	public static void main(String[] args) {
		ColumnsHandler columnsHandler = new ColumnsHandler();
		String xmlFilePath = CoreUtility.pathString(ColumnsHandler.class, "ColumnMetaData.xml");
		System.out.println("xmlFilePath:" + xmlFilePath);
		// Parse failures are only printed, so the printout below still runs and shows an empty
		// string when no Columns end tag was reached.
		try {
			XMLUtility.parse(xmlFilePath, columnsHandler);
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (SAXException ex) {
			ex.printStackTrace();
		}
		System.out.println(columnsHandler.toXMLString());
	}

}
