package com.velnebex.swing.table;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.IOUtility;
import com.velnebex.core.xml.XMLUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The Simple XML Table Model for Demo
 * The Table Model reads data from two file
 * 1. ColumnMetaDataFile To initialize Columns of the model.
 * 2. DataFile To Initialize or Populate Rows for Table Model.
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class DXMLTableModel extends BaseDTableModel {

    private static final long serialVersionUID = 1L;
    private static Logger logger = LogManager.getLogger(XMLTableModel.class);

    private String dataFile;
    private String columnMetaDataFile;

    /**
     * Constructs a default <code>DXMLTableModel</code>
     *
     * @param columnMetaDataFile the metaDataFile to determine columns of the table model.
     */
    public DXMLTableModel(String columnMetaDataFile) {
        // With no data file the model has columns only and zero rows.
        this(columnMetaDataFile, null);
    }

    /**
     * Constructs a default <code>DXMLTableModel</code>
     *
     * @param columnMetaDataFile the metaDataFile to determine columns of the table model.
     * @param dataFile initial data file
     */
    public DXMLTableModel(String columnMetaDataFile, String dataFile) {
    	logger.debug("+DXMLTableModel(" + columnMetaDataFile + ", " + dataFile + ")");
    	this.columnMetaDataFile = columnMetaDataFile;
        this.dataFile = dataFile;
        // Columns must be loaded first, because setDataVector in initTableModel pads or truncates
        // each row to the current column count. For example, 3 columns and a Customer with an id
        // and 4 values gives a row of 3.
        initTableModelColumns();
        initTableModel();
        logger.debug("-DXMLTableModel()");
    }

    /**
     * This method will access the metaDataFile file and
     * retrieve all columns defined in it. which will set
     * as Columns for XML Table Model.
     */
    private void initTableModelColumns() {
    	logger.debug("+initTableModelColumns()");
        if (this.columnMetaDataFile == null) {
            // Only a null name throws; an unreadable file just prints the exception and leaves
            // zero columns.
            throw new IllegalStateException("File Name which contains columnMetaDataFile is not given!");
        }
        try {
        	// Resolved in the folder of the runtime class, so a subclass looks in its own
        	// location.
        	String filePath = CoreUtility.pathString(getClass(), columnMetaDataFile);
            InputStream inputStream = IOUtility.newFileInputStream(filePath);
            Document document = null;
            try {
				document = XMLUtility.parse(inputStream);
			} catch (SAXException e) {
				e.printStackTrace();
			}
            if (CoreUtility.isNotNull(document)) {
            	Vector<String> columnNames = newVector(String.class);
            	Element root = document.getDocumentElement();
            	logger.debug("root : " + root.getTagName());
            	// getElementsByTagName matches Column elements at any depth under the root. A
            	// Column without a name attribute gives an empty name, not null.
            	NodeList nodeList = root.getElementsByTagName("Column");
            	for(int i = 0; i < nodeList.getLength(); i++) {
                    Element element = (Element)nodeList.item(i);
                    String column = element.getAttribute("name");
                    logger.debug("column : " + column);
                    columnNames.add(column);
            	}
            	setColumnIdentifiers(columnNames);
            }
            IOUtility.closeSilently(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        logger.debug("+initTableModelColumns()");
    }

    /**
     * If DATA FILE is defined is exist or not empty,
     * based on the dataFile File content table rows will get populated.
     */
    private void initTableModel() {
    	logger.debug("+initTableModel()");
        // A null dataFile leaves the current rows untouched.
        if (this.dataFile != null) {
            try {
            	String filePath = CoreUtility.pathString(getClass(), dataFile);
                InputStream inputStream = IOUtility.newFileInputStream(filePath);
                Document document = null;
                try {
					document = XMLUtility.parse(inputStream);
				} catch (SAXException e) {
					e.printStackTrace();
				}
                if (CoreUtility.isNotNull(document)) {
                    Element root = document.getDocumentElement();
                    logger.debug("root : " + root.getTagName());
                    // Each Customer becomes one row: customerId first, then the value attribute of
                    // each child element in document order. Text nodes are skipped.
                    NodeList nodeList = root.getElementsByTagName("Customer");
                    Vector<Vector<Object>> rowsData = newDataVector(Object.class);
                    for(int i = 0; i < nodeList.getLength(); i++) {
                        Vector<Object> rowData = newVector(Object.class);
                        Element child = (Element)nodeList.item(i);
                        // Every Customer must carry customerId; getAttributeNode returns null
                        // otherwise, and getValue then throws.
                        String customerId = child.getAttributeNode("customerId").getValue();
                        logger.debug("customerId:" + customerId);
                        rowData.add(customerId);
                        NodeList childList = child.getChildNodes();
                        for(int j = 0; j < childList.getLength(); j++) {
                        	Node nodeChild = childList.item(j);
                        	if (nodeChild instanceof Element) {
	                            Element minorChild = (Element)childList.item(j);
		                        String value = minorChild.getAttribute("value");
		                        logger.debug("value:" + value);
		                        rowData.add(value);
                        	}
                        }
                        rowsData.add(rowData);
                    }
                    logger.debug("rowsData.size:" + rowsData.size());
                    // Keeps the columns and fires a structure change, resizing every row to the
                    // column count.
                    this.setDataVector(rowsData);
                }
                IOUtility.closeSilently(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        logger.debug("-initTableModel()");
    }

    /**
     * All columns hold string values.
     */
    @SuppressWarnings("rawtypes")
	public Class<?> getColumnClass(int columnIndex) {
        // Every column is reported as String, whatever the cell holds.
        return String.class;
    }

    /**
     * @return dataFile file name
     */
    public String getDataFile() {
        return dataFile;
    }

    /**
     * On every <I>dataFile</I> change <code>fireTableDataChanged</code>
     * method will get called.
     * @param dataFile file name
     */
    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
        initTableModel();
        // Fires even when dataFile is null or loading failed, after setDataVector's own structure
        // event.
        fireTableDataChanged();
    }
}
