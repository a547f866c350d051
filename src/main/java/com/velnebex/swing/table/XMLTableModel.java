/*
 * Read-only Swing table model that takes its column names from the name attribute of the column
 * elements in one XML file. It builds one row per customer element of a second file, with the
 * customerId attribute first and each child element's value attribute after it. Both files are
 * found under a classes directory beside the working directory and parsed by one DOM builder with
 * external entities and external DTD loading switched off. The constructor needs the column file;
 * the data file is optional and can be set later through setDataFile. Lookups outside the table
 * return null.
 */
package com.velnebex.swing.table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLTableModel extends AbstractTableModel {
	/**
	 * One Vector per row; initTableModel pads each row to at least the column count, which
	 * getValueAt relies on.
	 */
	Vector data;
	/**
	 * No method here adds or removes columns after the constructor has read them.
	 */
	Vector columnNames;

	String dataFile;
	/**
	 * Required: initTableModelColumns throws IllegalStateException when it is null.
	 */
	String columnMetaDataFile;

	/**
	 * Built once and shared by the column read and the row read.
	 */
	DocumentBuilder docBuilder = null;

	public XMLTableModel(String columnMetaDataFile) {
		this(columnMetaDataFile, null);
	}

	public XMLTableModel(String columnMetaDataFile, String dataFile) {
		this.columnMetaDataFile = columnMetaDataFile;
		this.dataFile = dataFile;

		data = new Vector();
		columnNames = new Vector();

		try {
			initializeDocumentBuilder();
		} catch (ParserConfigurationException ex) {
			ex.printStackTrace();
		}

		// Must run before initTableModel, whose padding loop reads columnNames.size(); a failed
		// column read leaves zero columns and no padding.
		initTableModelColumns();

		// Without a data file the table starts with no rows.
		if (dataFile != null) {
			initTableModel();
		}
	}

	private void initializeDocumentBuilder()
			throws ParserConfigurationException {
		if (docBuilder == null) {
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
					.newInstance();
			// keep external entities and DTDs out of the parsed files
			docBuilderFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			docBuilderFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			docBuilderFactory.setFeature(
					"http://apache.org/xml/features/nonvalidating/load-external-dtd",
					false);
			docBuilder = docBuilderFactory.newDocumentBuilder();
		}
	}

	private void initTableModelColumns() {
		System.out.println("initTableAndColumns");

		if (columnMetaDataFile == null) {
			throw new IllegalStateException(
					"File Name which contains columnMetaDataFile is not given!");
		}

		FileInputStream finStream = null;
		try {
			finStream = new FileInputStream(getFilePath(columnMetaDataFile));

			Document doc = null;

			try {
				doc = docBuilder.parse(finStream);

				Element root = doc.getDocumentElement();

				// Column order follows the document order of the column elements at any depth; an
				// element without a name attribute gives "".
				NodeList nodeList = root.getElementsByTagName("column");
				for (int i = 0; i < nodeList.getLength(); i++) {
					Element child = (Element) nodeList.item(i);
					String column = child.getAttribute("name");
					columnNames.add(column);
				}
			} catch (SAXException ex) {
				ex.printStackTrace();
			}

			// Placed after the inner catch so the close still runs after a SAXException.
			finStream.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	private void initTableModel() {
		// Rows are appended to data; setDataFile clears it before a reload.
		FileInputStream finStream = null;

		try {
			finStream = new FileInputStream(getFilePath(dataFile));
			Document doc = null;

			try {
				doc = docBuilder.parse(finStream);
				Element root = doc.getDocumentElement();
				NodeList nodeList = root.getElementsByTagName("customer");

				Vector rowData = null;
				for (int i = 0; i < nodeList.getLength(); i++) {
					// new Row Vector
					rowData = new Vector();

					Element child = (Element) nodeList.item(i);

					// Cell 0 of every loaded row holds the customer id.
					String custId = child.getAttributeNode("customerId")
							.getValue();

					rowData.add(custId);

					// adding the "value" attribute of each child element
					NodeList childList = child.getChildNodes();

					// The instanceof test skips text nodes such as indentation, and a child
					// without a value attribute adds "". For example, a customer with id 7 and
					// children a (value x) and b (no value) gives [7, x, ""].
					for (int j = 0; j < childList.getLength(); j++) {
						Node nodeChild = childList.item(j);
						if (nodeChild instanceof Element) {
							Element minorChild = (Element) childList.item(j);
							String value = minorChild.getAttribute("value");
							rowData.add(value);
						}
					}
					// A customer with fewer values than columns gets empty cells for the rest.
					while (rowData.size() < columnNames.size()) {
						rowData.add("");
					}
					data.add(rowData);
				}

				System.out.println("Size of Vector : " + data.size());
			} catch (SAXException ex) {
				ex.printStackTrace();
			}

			finStream.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	private void addData(Vector dataList, StringTokenizer stringTokenizer)
			throws Exception {
		if (dataList == null) {
			throw new NullPointerException("Passed list is not Initialized!");
		}

		if (stringTokenizer == null) {
			throw new NullPointerException(
					"StringTokenizer should not be Null!");
		}

		while (stringTokenizer.hasMoreTokens()) {
			String value = stringTokenizer.nextToken();
			dataList.add(value);
		}
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public int getColumnCount() {
		return columnNames.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Both indexes are range-checked first, so an out-of-range lookup returns null instead of
		// throwing.
		boolean vIndex = isValidRow(rowIndex) && isValidColumn(columnIndex);
		if (vIndex) {
			Vector row = (Vector) data.elementAt(rowIndex);
			// Every row has a cell for each column (initTableModel fills short rows).
			String mValue = row.elementAt(columnIndex).toString();
			return mValue;
		}
		return null;
	}

	private boolean isValidRow(int rowIndex) {
		int rowsSize = data.size();

		// Valid rows run from 0 to data.size() minus 1; an empty model accepts none.
		return (rowIndex >= 0 && rowIndex < rowsSize);
	}

	private boolean isValidColumn(int columnIndex) {
		int colsSize = getColumnCount();

		return (columnIndex >= 0 && columnIndex < colsSize);
	}

	@Override
	public String getColumnName(int columnIndex) {
		String columnName = null;
		if (isValidColumn(columnIndex)) {
			// An out-of-range index leaves columnName null.
			columnName = (String) columnNames.elementAt(columnIndex);
		}
		return columnName;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Every column reports String, matching the toString result getValueAt returns.
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// No cell is editable and no method here writes cells, so rows change only when
		// setDataFile reloads them.
		return false;
	}

	/**
	 * Builds the path of the given file under the "classes" directory next to
	 * the current working directory.
	 * 
	 * @param dataFilePath
	 */
	private String getFilePath(String dataFilePath) {
		File dataFile = new File(".");

		String absolutePath = dataFile.getAbsolutePath();

		// Cut at the last platform separator: "/app/bin/." becomes "/app/bin/classes/name". A
		// "\" in the name is read as a separator.
		int index = absolutePath.lastIndexOf(File.separator);

		String filePath = absolutePath.substring(0, index);
		filePath = filePath + File.separator + "classes" + File.separator + dataFilePath.replace('\\', File.separatorChar);
		System.out.println("Final filePath : " + filePath);

		return filePath;
	}

	public String getDataFile() {
		return dataFile;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
		// The new file's rows replace the current ones before listeners are notified.
		data.clear();
		initTableModel();
		fireTableDataChanged();
	}
}
