package com.velnebex.swing.table;

import javax.swing.table.TableModel;

/**
 * A model whose rows DTable can add and remove through its keyboard actions.
 */
public interface DTableModel extends TableModel {

	/**
     * The method is called based on the row insert.
     */
    public abstract void insertRow();
    
    /**
     * The method deletes the row at given <I>rowIndex</I>.
     * @param rowIndex the row which needs to be deleted
     */
	public abstract void deleteRow(int rowIndex);

}
