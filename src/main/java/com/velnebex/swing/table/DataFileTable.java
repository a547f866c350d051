/*
 * A JTable created empty, then given the passed model and columns built from it.
 */
package com.velnebex.swing.table;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class DataFileTable extends JTable {

    public DataFileTable( TableModel model )
    {
      super();
      setModel(model);
      createDefaultColumnsFromModel();
    }

}
