package com.velnebex.swing.table;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model backed by a Vector of row Vectors. setDataVector and insertRow resize every row they
 * touch to the current column count, padding with nulls or truncating.
 */
@SuppressWarnings({"unchecked"})  
public class BaseDTableModel extends AbstractTableModel implements DTableModel {

    private static final long serialVersionUID = 1L;
    private static Logger logger = LogManager.getLogger(BaseDTableModel.class);

    // Never null after construction: setDataVector swaps a null argument for an empty Vector.
    private Vector<String> columnIdentifiers;
    private Vector<Vector<Object>> dataVector;

    /**
     * Constructs a default <code>BaseDTableModel</code>
     * which is a table of zero columns and zero rows.
     */
    public BaseDTableModel() {
        // Zero columns and zero rows, so getRowCount and getColumnCount both return 0.
        this(0, 0);
    }

    /**
     * Constructs a <code>BaseDTableModel</code> with
     * <code>rowCount</code> and <code>columnCount</code> of <code>null</code>
     * object values.
     *
     * @param rowCount    the number of rows the table holds
     * @param columnCount the number of columns the table holds
     * @see #setDataVector
     */
    public BaseDTableModel(int rowCount, int columnCount) {
        // columnCount null identifiers; the rows are filled in by the next constructor.
        this(newVector(String.class, columnCount), rowCount);
    }

    /**
     * Constructs a <code>BaseDTableModel</code> with as many columns
     * as there are elements in <code>columnNames</code>
     * and <code>rowCount</code> of <code>null</code> object values.
     * Each column's name will be taken from the <code>columnNames</code> vector.
     *
     * @param columnNames the names of the columns; if this is
     *                    <code>null</code> then the model has no columns
     * @param rowCount    the number of rows the table holds
     * @see #setDataVector
     */
    @SuppressWarnings("rawtypes")
	public BaseDTableModel(Vector<String> columnNames, int rowCount) {
        // newDataVector gives rowCount null rows, and setDataVector turns each into a Vector of
        // column-count nulls. For example, rowCount 3 with 2 names gives 3 rows of [null, null].
        setDataVector(columnNames, newDataVector(Object.class, rowCount));
    }

    /**
     * Constructs a <code>BaseDTableModel</code> and initializes the table
     * by passing <code>dataVector</code> and <code>columnNames</code>
     * to the <code>setDataVector</code> method.
     *
     * @param columnNames the names of the columns
     * @param dataVector  the data of the table, a <code>Vector</code> of rows
     * @see #getDataVector
     * @see #setDataVector
     */
    public BaseDTableModel(Vector<String> columnNames, Vector<Vector<Object>> dataVector) {
        setDataVector(columnNames, dataVector);
    }

    /**
     * Constructs a <code>BaseDTableModel</code> and initializes the table
     * by passing <code>dataVector</code> and <code>columnNames</code>
     * to the <code>setDataVector</code> method.
     *
     * @param columnNames the names of the columns
     * @param dataVector  the data of the table, with
     *                    <code>Object[][]</code> holding the cell values
     * @see #getDataVector
     * @see #setDataVector
     */
    public BaseDTableModel(String columnNames[], Object dataVector[][]) {
        setDataVector(columnNames, dataVector);
    }

	/**
     * Constructs an empty <code>BaseDTableModel</code>; the given
     * <code>tableModel</code> is not used.
     *
     * @param tableModel the data of the table
     */
	public BaseDTableModel(DTableModel tableModel) {
		this();
	}

    /**
     * Returns the <code>Vector</code> of column identifiers.
     *
     * @return the <code>Vector</code> of column identifiers
     */
    public Vector<String> getColumnIdentifiers() {
        // Returns the live Vector, so changing it changes getColumnCount without firing any event.
        return columnIdentifiers;
    }

    /**
     * Replaces the column identifiers in the model.  If the number of
     * <code>newIdentifier</code>s is greater than the current number
     * of columns, new columns are added to the end of each row in the model.
     * If the number of <code>newIdentifier</code>s is less than the current
     * number of columns, extra columns are removed from the end of each
     * row in the model.
     * If <code>newIdentifiers</code> is <code>null</code> the model
     * will contain no columns.
     *
     * @param newIdentifiers the new column identifiers
     */
    public void setColumnIdentifiers(Vector<String> newIdentifiers) {
        // Passes the existing rows so each is padded or truncated to the new column count.
        setDataVector(newIdentifiers, dataVector);
    }

    /**
     * Returns the <code>Vector</code> of <code>Vector</code>s that contains
     * the table's data values.  The vectors contained in the outer vector are
     * each a single row of values.
     *
     * @return the vector of vectors containing the tables data values
     */
    public Vector<Vector<Object>> getDataVector() {
        return dataVector;
    }

    /**
     * Replaces the current <code>dataVector</code> instance variable
     * with the new <code>Vector</code> of rows, <code>dataVector</code>,
     * keeping the current column identifiers. Each row in
     * <code>dataVector</code> is adjusted to match the number of
     * columns either by truncating the <code>Vector</code> if it is too long,
     * or adding <code>null</code> values if it is too short.
     * A <code>null</code> value results in a model without rows.
     *
     * @param dataVector the new data vector
     */
    public void setDataVector(Vector<Vector<Object>> dataVector) {
    	setDataVector(columnIdentifiers, dataVector);
    }

	/**
     * Replaces the current <code>dataVector</code> instance variable
     * with the new <code>Vector</code> of rows, <code>dVector</code>.
     * <code>cIdentifiers</code> are the names of the new
     * columns. The first name in <code>cIdentifiers</code> is
     * mapped to column 0 in <code>dVector</code>. Each row in
     * <code>dVector</code> is adjusted to match the number of
     * columns in <code>cIdentifiers</code>
     * either by truncating the <code>Vector</code> if it is too long,
     * or adding <code>null</code> values if it is too short.
     * <code>null</code> values are replaced by empty vectors.
     *
     * @param cIdentifiers the names of the columns
     * @param dVector      the new data vector
     */
	@SuppressWarnings("rawtypes")
	public void setDataVector(Vector<String> cIdentifiers, Vector<Vector<Object>> dVector) {
        // Columns are set before rows are resized, because assertRows sizes each row to
        // getColumnCount.
        this.columnIdentifiers = validColumnsVector(cIdentifiers);
        this.dataVector = validDataVector(dVector);
        // force resize rows.
        assertRows(0, getRowCount());
        // A structure event makes a JTable rebuild its columns as well as its rows.
        fireTableStructureChanged();
    }

	/**
     * Replaces the value in the <code>dataVector</code> instance
     * variable with the values in the array <code>dVector</code>.
     * The first index in the <code>Object[][]</code> array is
     * the row index and the second is the column index.
     * <code>cIdentifiers</code> are the names of the new
     * columns. The first name in <code>cIdentifiers</code> is
     * mapped to column 0 in <code>dVector</code>. Each row is
     * adjusted to match the number of columns in <code>cIdentifiers</code>
     * either by truncating the <code>Vector</code> if it is too long,
     * or adding <code>null</code> values if it is too short.
     *
     * @param cIdentifiers the names of the columns
     * @param dVector      the new data
     */
    @SuppressWarnings("rawtypes")
	public void setDataVector(String[] cIdentifiers, Object[][] dVector) {
        // convertToVector returns null for a null or empty array, and validColumnsVector and
        // validDataVector turn that null into an empty Vector.
        setDataVector(convertToVector(cIdentifiers), convertToVector(dVector));
    }

    /**
     * Equivalent to <code>new Vector()</code>.
     */
    public static final <E> Vector<E> newVector(Class<E> klass) {
        return new Vector<E>();
    }

    /**
     * Equivalent to <code>new Vector(newSize)</code>.
     * The vector returned has numberOfElements set.
     */
    public static final <E> Vector<E> newVector(Class<E> klass, int newSize) {
        // setSize fills the Vector with nulls so its size, not only its capacity, equals newSize.
        // newSize 3 gives [null, null, null], and a negative newSize throws
        // IllegalArgumentException.
        Vector<E> newVector = new Vector<E>(newSize);
        newVector.setSize(newSize);
        return newVector;
    }

    /**
     * Equivalent to <code>new Vector()</code>.
     */
    public static final <E> Vector<Vector<E>> newDataVector(Class<E> klass) {
        return new Vector<Vector<E>>();
    }

    /**
     * Equivalent to <code>new Vector(newSize)</code>.
     * The vector returned has numberOfElements set.
     */
    public static final <E> Vector<Vector<E>> newDataVector(Class<E> klass, int newSize) {
        Vector<Vector<E>> newDataVector = new Vector<Vector<E>>(newSize);
        newDataVector.setSize(newSize);
        return newDataVector;
    }

    // A non-null argument is returned as is, so the model keeps and modifies the caller's Vector.
    protected static final Vector<Vector<Object>> validDataVector(Vector<Vector<Object>> dataVector) {
        return dataVector == null ? newDataVector(Object.class) : dataVector;
    }

    protected static final Vector<String> validColumnsVector(Vector<String> columnsVector) {
        return columnsVector == null ? newVector(String.class) : columnsVector;
    }

    // Returns null, not an empty Vector, when CoreUtility.isNullOrEmpty holds for the array.
    public static final <E> Vector<E> convertToVector(E[] objects) {
        Vector<E> vectorObjects = null;
    	if (!CoreUtility.isNullOrEmpty(objects)) {
            vectorObjects = new Vector<E>(objects.length);
            for(E object : objects) {
            	vectorObjects.addElement(object);
            }
        }
        return vectorObjects;
    }

    // Each inner array is converted the same way, so a null or empty row becomes a null entry that
    // assertRows later replaces.
    public static final Vector<Vector<Object>> convertToVector(Object[][] objects) {
        Vector<Vector<Object>> vectorObjects = null;
    	if (!CoreUtility.isNullOrEmpty(objects)) {
            vectorObjects = new Vector<Vector<Object>>(objects.length);
            for(Object[] object : objects) {
            	vectorObjects.addElement(convertToVector(object));
            }
        }
        return vectorObjects;
    }

    //
    // Manipulating the DataVector
    //

    private void assertRows(int startRow, int endRow) {
    	// Rows in [startRow, endRow) are replaced with an empty Vector if null, then resized to
    	// the column count. With 2 columns, [a, b, c] becomes [a, b] and [a] becomes [a, null].
    	dataVector.setSize(getRowCount());
    	for(int index = startRow; index < endRow; index++) {
    		if (dataVector.elementAt(index) == null) {
    			dataVector.setElementAt(newVector(Object.class), index);
    		}
    		dataVector.elementAt(index).setSize(getColumnCount());
    	}
    }

    protected boolean isValidColumn(int columnIndex) {
    	return (columnIndex >= 0) && (columnIndex < getColumnCount());
    }

    protected boolean isValidRow(int rowIndex) {
    	return (rowIndex >= 0) && (rowIndex < getRowCount());
    }

    /**
     * Returns the number of rows in the model. This model
     * uses the number of elements in the
     * <code>dataVector</code> instance variable
     * to determine the number of rows.
     *
     * @return the number of rows in the model
     */
    public int getRowCount() {
        return dataVector.size();
    }

    /**
     * Returns the number of columns in the model.
     *
     * @return the number of columns in the model
     */
    public int getColumnCount() {
        return columnIdentifiers.size();
    }

    /**
     * Returns the identifier of the given column, or <code>null</code>
     * if the column index is out of range.
     *
     * @return value the name of the column
     */
    public String getColumnName(int columnIndex) {
    	// An out-of-range index returns null instead of throwing.
    	return isValidColumn(columnIndex) ? getColumnIdentifiers().elementAt(columnIndex) : null;
    }

    /**
     * Returns an attribute value for the cell at <I>row</I>
     * and <I>column</I>.
     *
     * @param rowIndex    the row whose value is to be queried
     * @param columnIndex the column whose value is to be queried
     * @return the value Object at the specified cell
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // No range check: Vector.elementAt throws ArrayIndexOutOfBoundsException for a bad row or
        // column.
        return dataVector.elementAt(rowIndex).elementAt(columnIndex);
    }

    /**
     * Sets the object value for the cell at <I>column</I> and
     * <I>row</I>.  <I>Object</I> is the new value of the cell.
     *
     * @param xValue      the new value
     * @param rowIndex    the row whose value is to be changed
     * @param columnIndex the column whose value is to be changed
     */
    public void setValueAt(Object xValue, int rowIndex, int columnIndex) {
        // The event fires only after the store succeeds; a bad index throws before any
        // notification.
        dataVector.elementAt(rowIndex).setElementAt(xValue, columnIndex);
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    /**
     * This method inserts row at the given <I>rowIndex</I>
     * @param rowIndex the row at which row needs to be inserted.
     * @param rowData the data of the new row
     */
	public void insertRow(int rowIndex, Vector<Object> rowData) {
		logger.debug("+insertRow()");
		// rowIndex may equal getRowCount to append, and a larger index throws. The given Vector is
		// stored and resized in place, and a null rowData becomes an empty row.
		dataVector.insertElementAt(rowData, rowIndex);
		assertRows(rowIndex, rowIndex+1);
		// Fired after the resize so listeners see a full-width row.
		fireTableRowsInserted(rowIndex, rowIndex);
		logger.debug("-insertRow()");
	}

    /**
     * Adds a row of <code>null</code> values to the end of the model.
     * Notification of the row being added will be generated.
     */
	public void insertRow() {
		// Appends at the end.
		insertRow(getRowCount(), newVector(Object.class, columnIdentifiers.size()));
	}

	/**
     * This method deletes the row at the given <I>rowIndex</I>.
     * @param rowIndex the row which needs to be deleted
     */
	public void deleteRow(int rowIndex) {
		logger.debug("+deleteRow(" + rowIndex + ")");
		// An invalid rowIndex throws here, before any event is fired.
		dataVector.removeElementAt(rowIndex);
		fireTableRowsDeleted(rowIndex, rowIndex);
		logger.debug("-deleteRow()");
	}	

}
