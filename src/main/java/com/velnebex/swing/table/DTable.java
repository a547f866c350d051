package com.velnebex.swing.table;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * DTable to allow operation of shortcut keys ctrl+i (insert row in table), ctrl+d (delete row from table) and escape (cancel cell edit mode).
 */
public class DTable extends JTable {

    private static final long serialVersionUID = 1L;
    private static Logger logger = LogManager.getLogger(DTable.class);

    public DTable() {
    	// JTable replaces a null model with createDefaultDataModel, so this table starts with an
    	// empty BaseDTableModel.
    	this(null, null, null);
    }

    public DTable(TableModel tableModel) {
        this(tableModel, null, null);
    }

    public DTable(TableModel tableModel, TableColumnModel colModel) {
        this(tableModel, colModel, null);
    }

    public DTable(TableModel tableModel, TableColumnModel colModel, ListSelectionModel selectionModel) {
        super(tableModel, colModel, selectionModel);
        // Every constructor comes here, so each table gets the insert and delete keys.
        this.setUI(new DTableUI());
    }

    public DTable(int rowCount, int columnCount) {
        this(new BaseDTableModel(rowCount, columnCount));
    }

    public DTable(Vector<String> columnNames, Vector<Vector<Object>> rowData) {
        this(new BaseDTableModel(columnNames, rowData));
    }

    public DTable(String[] columnNames, Object[][] rowData) {
        this(new BaseDTableModel(columnNames, rowData));
    }

    protected TableModel createDefaultDataModel() {
        return new BaseDTableModel();
    }

    protected boolean isDTableModel() {
    	// insertRow and deleteRow do nothing for any other model.
    	return (this.getModel() instanceof DTableModel);
    }

    public void insertRow() {
        if (isDTableModel()) {
        	((DTableModel) this.getModel()).insertRow();
        }
    }

    public void deleteRow() {
        if (isDTableModel()) {
            int selectedRow = this.getSelectedRow();
            logger.debug("selectedRow : " + selectedRow);
            // Nothing is deleted when no row is selected (-1).
            if (selectedRow >= 0) {
            	((DTableModel) this.getModel()).deleteRow(selectedRow);
            }
        }
    }

}
