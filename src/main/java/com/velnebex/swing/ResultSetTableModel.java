package com.velnebex.swing;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over a scrollable result set: the column names come from its metadata
 * and each row is read by moving the result set to it.
 */
public class ResultSetTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	private ResultSet resultSet;
	private ResultSetMetaData metaData;
	private int rowCount;

	/**
	 * @param resultSet a result set that can scroll (not TYPE_FORWARD_ONLY)
	 * @throws SQLException if the result set cannot be read or does not scroll
	 */
	public ResultSetTableModel(ResultSet resultSet) throws SQLException {
		this.resultSet = resultSet;
		metaData = resultSet.getMetaData();
		// last() moves the cursor to the end, so getRow() is the row count, 0 for an empty result.
		resultSet.last();
		// The count is read only here and never again.
		rowCount = resultSet.getRow();
	}

	@Override
	public int getRowCount() {
		return rowCount;
	}

	@Override
	public int getColumnCount() {
		try {
			return metaData.getColumnCount();
		} catch (SQLException ex) {
			return 0;
		}
	}

	@Override
	public String getColumnName(int column) {
		try {
			return metaData.getColumnLabel(column + 1);
		} catch (SQLException ex) {
			return super.getColumnName(column);
		}
	}

	/**
	 * @return the value at that row and column, null when it cannot be read
	 */
	@Override
	public Object getValueAt(int row, int column) {
		try {
			// JDBC rows and columns start at 1, table ones at 0.
			resultSet.absolute(row + 1);
			return resultSet.getObject(column + 1);
		} catch (SQLException ex) {
			// A read that fails shows as an empty cell.
			return null;
		}
	}
}
