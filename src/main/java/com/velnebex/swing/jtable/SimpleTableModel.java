/*
 * Backs a JTable with a list of column names and a list of rows, each row a list of cell values
 * indexed by column. Counts come from the two list sizes, with a null list counting as zero, and
 * setValueAt writes one cell and then notifies listeners of that cell only.
 */
package com.velnebex.swing.jtable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SimpleTableModel extends AbstractTableModel {
    private List<String> columns;    // columns header
    private List<List<?>> tableData; // data's for jtable
    
    public SimpleTableModel() {
        this(new ArrayList<>(), new ArrayList<>());
    }
    
    public SimpleTableModel(String[] columns) {
        // Arrays.asList gives a fixed-size list backed by the given array, so columns cannot be
        // added later.
        this.columns = Arrays.asList(columns);
        this.tableData = new ArrayList<>();
    }
    /**
     * @param columns column names for jtable
     * @param tableData data's for jtable
     */
    public SimpleTableModel(final List<String> columns, final List<List<?>> tableData) {
        // Both lists are kept without copying, so the caller's later changes show up here without
        // any table event.
        this.columns = columns;
        this.tableData = tableData;
    }

	/**
	 *
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
	    return (null!=tableData)?tableData.size():0;
	}

	/**
	 *
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
	    return (null!=columns)?columns.size():0;
	}

	/**
	 *
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
	    if ( null == tableData ) {
	        return null;
	    }
        // An index outside a row or the row list throws from List.get instead of returning null.
        return tableData.get(rowIndex).get(columnIndex);
	}
	
	/**
	 *
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
	public void setValueAt(final Object data, final int rowIndex, final int columnIndex) {
	    // A null value is ignored, so this method cannot clear a cell back to null.
	    if (null == data) {
	        return;
	    }
	    
	    if (null != tableData) {
		    @SuppressWarnings("unchecked")
		    List<Object> tempData = (List<Object>) tableData.get(rowIndex);
		    if( tempData == null ){
		    	// A missing row is replaced by a resizable list of columns.size() nulls, e.g.
		    	// three columns give [null, null, null], so the set below has a slot to fill.
		    	tempData = new ArrayList<>(Arrays.asList(new Object[columns.size()]));
		    	tableData.set(rowIndex, tempData);
		    }
		    tempData.set(columnIndex, data);
		    // Firing only after the write lets the table repaint the one cell with the new value.
		    fireTableCellUpdated(rowIndex, columnIndex);
		}
	}

	/**
	 *
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(final int column) {
	    return columns.get(column);
	}
}
