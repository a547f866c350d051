/*
 * Loads a Swing table model from two XML files. A required column file names the columns with its
 * column elements, and an optional data file turns each customer element into a row of strings.
 * The constructor builds one DocumentBuilder that both readers share, then reads the columns and
 * then the rows, because row padding depends on the column count. The two vectors back the
 * TableModel methods directly. addRow, deleteRow, setValueAt and setDataFile change them and fire
 * table events so that views repaint. File names resolve under a classes directory beside the
 * working directory.
 */
package com.velnebex.swing.rtable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AbstractRTableModel extends AbstractTableModel implements RTableModel {

    /**
     * Rows in display order; each row is a Vector of cell values whose first cell is the customer
     * id.
     */
    Vector data;
    /**
     * Column titles in the order the column file lists them; their count fixes the table width.
     */
    Vector columnNames;
    String dataFile;
    String columnMetaDataFile;
    /**
     * Shared by both file readers; it stays null if the parser configuration fails.
     */
    DocumentBuilder docBuilder = null;

    public AbstractRTableModel(String columnMetaDataFile) {
        this(columnMetaDataFile, null);
    }

    public AbstractRTableModel(String columnMetaDataFile, String dataFile) {
        this.columnMetaDataFile = columnMetaDataFile;
        this.dataFile = dataFile;
        data = new Vector();
        columnNames = new Vector();
        try {
            initializeDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
        }
        // Columns must be loaded before rows, because initTableModel pads each row up to
        // columnNames.size().
        initTableModelColumns();
        // With no data file the model starts with its columns and zero rows; setDataFile can load
        // rows later.
        if (dataFile != null) {
            initTableModel();
        }
    }

    private void initializeDocumentBuilder() throws javax.xml.parsers.ParserConfigurationException {
        // Built once; later calls reuse the same builder.
        if (docBuilder == null) {
            javax.xml.parsers.DocumentBuilderFactory docBuilderFactory =
                    javax.xml.parsers.DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or load external DTDs.
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            docBuilder = docBuilderFactory.newDocumentBuilder();
        }
    }

    private void initTableModelColumns() {
        System.out.println("initTableAndColumns");
        // A column file is required; without one the constructor fails instead of building a
        // zero-column model.
        if (columnMetaDataFile == null) {
            throw new IllegalStateException("File Name which contains columnMetaDataFile is not given!");
        }
        FileInputStream finStream = null;
        try {
            finStream = new FileInputStream(getFilePath(columnMetaDataFile));
            Document doc = null;
            try {
                doc = docBuilder.parse(finStream);
                Element root = doc.getDocumentElement();
                // Matches column elements at any depth, in document order; a column without a name
                // attribute gets an empty title.
                NodeList nodeList = root.getElementsByTagName("column");

                for (int i = 0; i < nodeList.getLength(); i++) {
                    Element child = (Element) nodeList.item(i);
                    String column = child.getAttribute("name");
                    columnNames.add(column);
                }
            } catch (SAXException ex) {
                // A parse error is printed and the column list stays empty, since names are added
                // only after a successful parse.
                ex.printStackTrace();
            } // end of try - catch

            finStream.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rows are appended to data; setDataFile clears it first.
     */
    private void initTableModel() {
        FileInputStream finStream = null;
        try {
            finStream = new FileInputStream(getFilePath(dataFile));
            Document doc = null;
            try {
                doc = docBuilder.parse(finStream);
                Element root = doc.getDocumentElement();
                // Each customer element at any depth becomes one row.
                NodeList nodeList = root.getElementsByTagName("customer");
                Element child = null;
                Vector rowData = null;
                Element minorChild = null;
                String custId, value; // attributes of customer and 
                // attribute most minor level child
                Node nodeChild;
                for (int i = 0; i < nodeList.getLength(); i++) {
                    rowData = new Vector();
                    child = (Element) nodeList.item(i);
                    // Every customer must carry a customerId attribute, because getAttributeNode
                    // returns null when it is absent.
                    custId = child.getAttributeNode("customerId").getValue();
                    // Add the custId to rowData Vector.
                    rowData.add(custId);
                    /*
                     * Now iterate child node list of the customer node.
                     */
                    NodeList childList = child.getChildNodes();
                    // Every element child adds its value attribute in document order. A customer
                    // with three child elements gives a four-cell row; a shorter row is filled
                    // with empty cells below.
                    for (int j = 0; j < childList.getLength(); j++) {
                        nodeChild = childList.item(j);
                        /*
                         * text node's are triggered so
                         * ingore those because they
                         * has no attributes :-)
                         */
                        if (nodeChild instanceof Element) {
                            minorChild = (Element) childList.item(j);
                            value = minorChild.getAttribute("value");
                            rowData.add(value);
                        } // end of if
                    } // end of inner for
                    // Example: with four columns, a customer with id C1 and one child whose value
                    // is x gives [C1, x, "", ""]. A row with more cells than columns is kept
                    // whole, and only the first getColumnCount cells are shown.
                    while (rowData.size() < columnNames.size()) {
                        rowData.add("");
                    }
                    data.add(rowData);
                } // end of outer for
                System.out.println("Size of Vector : " + data.size());
            } catch (SAXException ex) {
                ex.printStackTrace();
            } // end of try - catch
            finStream.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public int getRowCount() {
        return data.size();
    }

    public int getColumnCount() {
        return columnNames.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Cells are cast to String, so anything stored through setValueAt must be a string; an
        // index outside the rows or a row's cells throws from Vector.elementAt.
        String mValue = (String) ((Vector) data.elementAt(rowIndex)).elementAt(columnIndex);
        return mValue;
    }

    public void setValueAt(Object newValue, int rowIndex, int columnIndex) {
        ((Vector) data.elementAt(rowIndex)).setElementAt(newValue, columnIndex);
        // Tells listeners that this one cell changed so views repaint it.
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    private boolean isValidColumn(int columnIndex) {
        int colsSize = getColumnCount();
        if (columnIndex >= 0 && columnIndex < colsSize) {
            return true;
        } else {
            return false;
        }
    }

    public String getColumnName(int columnIndex) {
        String columnName = null;
        // An out-of-range index returns null rather than throwing.
        if (isValidColumn(columnIndex)) {
            columnName = (String) columnNames.elementAt(columnIndex);
        }
        return columnName;
    }

    public Class getColumnClass(int columnIndex) {
        // Every column is reported as String, matching the text values read from XML.
        return String.class;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell can be edited, including the customer id column.
        return true;
    }

    /**
     * Resolves a name to "<working dir>/classes/<name>" with the platform's separator. Example:
     * working dir /app gives "/app/." as the absolute path. Cutting at the last separator gives
     * /app, so the result is /app/classes/cols.xml. A "\" in the name is read as a separator.
     */
    private String getFilePath(String dataFilePath) {

        File dataFile = new File(".");
        String absolutePath = dataFile.getAbsolutePath();
        int index = absolutePath.lastIndexOf(File.separator);
        String filePath = absolutePath.substring(0, index);
        filePath += File.separator + "classes" + File.separator + dataFilePath.replace('\\', File.separatorChar);
        System.out.println("Final filePath : " + filePath);
        return filePath;
    }

    public String getDataFile() {
        return dataFile;
    }

    /**
     * Reloads from the new file and notifies listeners. The loaded rows replace the current rows.
     */
    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
        // Unlike the constructor, this does not skip a null name; the columns stay as they were
        // loaded at construction.
        data.clear();
        initTableModel();
        fireTableDataChanged();
    }

    public Vector getColumnNames() {
        // Returns the model's own vector, so changes made through it alter the columns without
        // firing any event.
        return columnNames;
    }

    public Vector convertToVector(Object[] anArray) {
        // A null array gives null; otherwise the elements are copied in order into a vector sized
        // to the array.
        if (anArray == null) {
            return null;
        }
        Vector columns = new Vector(anArray.length);
        for (int i = 0; i < anArray.length; i++) {
            columns.addElement(anArray[i]);
        }
        return columns;
    }

    public void addRow() {
        System.out.println("addRow Method Called!");
        Vector newRow = new Vector();
        // Adds one empty string per column, so the new row is as wide as the table.
        for (int i = 0; i < columnNames.size(); i++) {
            newRow.add("");
        }
        data.add(newRow);
        // A full data-changed event makes views reread every row.
        fireTableDataChanged();
    }

    public void deleteRow(int rowIndex) {
        System.out.println("deleteRow Method Called!");
        System.out.println("");
        // An index outside 0 to getRowCount()-1 makes Vector.remove throw
        // ArrayIndexOutOfBoundsException; RTable calls this only with a selected row.
        data.remove(rowIndex);
        fireTableDataChanged();
    }
}
