/*
 * Extends TableModel with row insertion and deletion by index, which AbstractRTableModel
 * implements.
 */
package com.velnebex.swing.rtable;

import javax.swing.table.TableModel;

public interface RTableModel extends TableModel {
    
    public void addRow();
    
    public void deleteRow(int rowIndex);
}
