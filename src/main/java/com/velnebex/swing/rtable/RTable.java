package com.velnebex.swing.rtable;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class RTable extends JTable {

    public RTable() {
        this(new DefaultTableModel());
    }

    public RTable(TableModel model) {
        /*
         * Set the model and build its columns explicitly
         * before installing the custom UI.
         */
        setModel(model);
        createDefaultColumnsFromModel();
        setUI(new RTableUI());
    }

    /**
     * Appends an empty row when the model is an AbstractRTableModel.
     */
    public void insertRow() {
        // With any other model type this does nothing.
        if (getModel() instanceof AbstractRTableModel) {
            ((AbstractRTableModel) getModel()).addRow();
        }
    }

    /**
     * Deletes the selected row, if any.
     */
    public void deleteRow() {
        if (getModel() instanceof AbstractRTableModel) {
            int selectedRow = getSelectedRow();
            System.out.println("selectedRow : " + selectedRow);
            // getSelectedRow returns -1 when nothing is selected, so no row is deleted then.
            if (selectedRow >= 0) {
                ((AbstractRTableModel) getModel()).deleteRow(selectedRow);
            }
        }
    }
}
