/*
 * Swing table model that takes its column names from the name attribute of the column elements in
 * one XML file and its rows from the customer elements of a second file. Both files are found
 * under a classes directory beside the working directory. The constructor first builds a DOM
 * parser with external entities and external DTD loading turned off. It then reads the columns
 * and, when a data file is given, the rows. Rows are Vectors of strings kept in data. Every cell
 * is editable, and setValueAt, addRow, deleteRow and setDataFile each notify listeners after
 * changing data.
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

public class MyTableModel extends AbstractTableModel {
    /**
     * One Vector per row, with the customer id first; initTableModel and addRow make each row at
     * least as wide as columnNames.
     */
    Vector data;
    /**
     * Column names in the order their column elements appear; its size is the column count the
     * table reports.
     */
    Vector columnNames;

    /**
     * Name relative to the classes directory; when null the model starts with no rows until
     * setDataFile is called.
     */
    String dataFile;
    String columnMetaDataFile;

    /**
     * Shared by the column read and the row read; it is created once and then reused.
     */
    DocumentBuilder docBuilder = null;

    /**
     * Columns only: rows can come later from setDataFile or addRow.
     */
    public MyTableModel(String columnMetaDataFile) {
        this(columnMetaDataFile, null);
    }

    public MyTableModel(String columnMetaDataFile, String dataFile) {
        this.columnMetaDataFile = columnMetaDataFile;
        this.dataFile = dataFile;

        data = new Vector();
        columnNames = new Vector();

        // The parser must exist before either read, since both call docBuilder.parse; a
        // configuration failure is only printed.
        try {
            initializeDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
        }

        // Columns are read before rows because initTableModel pads each row up to
        // columnNames.size(); in the other order short rows would get no padding.
        initTableModelColumns();

        if (dataFile != null) {
            initTableModel();
        }
    }

    private void initializeDocumentBuilder()
            throws ParserConfigurationException {
        // The null check makes later calls reuse the first builder.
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

        // Only a null name throws; a missing or malformed file is printed and leaves zero columns.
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

                // getElementsByTagName returns matching descendants at any depth in document
                // order; a column without a name attribute gets "" from getAttribute.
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

                    // The customerId attribute becomes cell 0, and the child values fill the
                    // following cells.
                    String custId = child.getAttributeNode("customerId")
                            .getValue();

                    rowData.add(custId);

                    // adding the "value" attribute of each child element
                    NodeList childList = child.getChildNodes();

                    // getChildNodes also returns whitespace text nodes, so only Element children
                    // count, each giving its value attribute or "". Example: with four columns, a
                    // customer with id C1 and one child of value A gives [C1, A, "", ""] after
                    // padding.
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
                    // A row with more values than columns keeps the extra cells, but the table
                    // never shows them.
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
        // Counts loaded rows plus any added by addRow, less any removed by deleteRow.
        return data.size();
    }

    @Override
    public int getColumnCount() {

        // Comes from the metadata file alone, so wider rows do not widen the table.
        return columnNames.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // There is no bounds check, so an index outside data or outside the row makes
        // Vector.elementAt throw ArrayIndexOutOfBoundsException.
        String mValue = (String) ((Vector) data.elementAt(rowIndex))
                .elementAt(columnIndex);
        return mValue;
    }

    @Override
    public void setValueAt(Object newValue, int rowIndex, int columnIndex) {
        ((Vector) data.elementAt(rowIndex)).setElementAt(newValue, columnIndex);
        // Sends an update event for just this one cell.
        fireTableCellUpdated(rowIndex, columnIndex);

    }

    private boolean isValidColumn(int columnIndex) {
        int colsSize = getColumnCount();

        // Valid indexes run from 0 to the column count minus 1; with no columns, no index is
        // valid.
        return (columnIndex >= 0 && columnIndex < colsSize);
    }

    @Override
    public String getColumnName(int columnIndex) {
        String columnName = null;
        // An out-of-range index returns null instead of throwing.
        if (isValidColumn(columnIndex)) {
            columnName = (String) columnNames.elementAt(columnIndex);
        }
        return columnName;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Every column reports String, matching the text read from the files.
        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // All cells accept edits, which arrive through setValueAt.
        return true;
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

        // For the working directory /app/bin the absolute path is /app/bin/., so cutting at the
        // last platform separator drops only the "." and yields /app/bin/classes/name. A "\" in
        // the name is read as a separator.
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
        // Rows from the new file replace the current rows.
        data.clear();
        initTableModel();
        // A single whole-table event covers both the cleared rows and the reloaded ones.
        fireTableDataChanged();
    }

    @SuppressWarnings("unchecked")
    void addRow() {
        System.out.println("addRow Method Called!");
        Vector newRow = new Vector();

        // One empty cell per column makes the new row as wide as the table, so getValueAt finds
        // each cell.
        for (int i = 0; i < columnNames.size(); i++) {
            newRow.add("");
        }

        data.add(newRow);
        fireTableDataChanged();
    }

    void deleteRow(int rowIndex) {
        System.out.println("deleteRow Method Called!");
        System.out.println("");

        // Rows after rowIndex shift up by one; an index outside 0 to size minus 1 makes
        // Vector.remove throw ArrayIndexOutOfBoundsException.
        data.remove(rowIndex);
        fireTableDataChanged();
    }
}
