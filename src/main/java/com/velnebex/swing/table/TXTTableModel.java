/*
 * Fills a table from a text file in this class's folder. The first line gives the column names and
 * each later line gives one row, both split on "|". The constructor loads the named file at once,
 * and setDataFile loads another file and then notifies listeners. Each load passes new column and
 * row vectors to setDataVector.
 */
package com.velnebex.swing.table;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.IOUtility;
import com.velnebex.core.StringUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.List;
import java.util.Vector;

@SuppressWarnings("rawtypes")
public class TXTTableModel extends BaseDTableModel {
  private static final long serialVersionUID = 1L;

  private static Logger logger = LogManager.getLogger(TXTTableModel.class);

  private String dataFileName;

  public TXTTableModel(final String dataFileName) {
    logger.debug("+TXTTableModel(" + dataFileName + ")");

    this.dataFileName = dataFileName;

    populateTableFromDataFile();

    logger.debug("-XMLTableModel()");
  }

  @SuppressWarnings("unchecked")
  private void populateTableFromDataFile() {
    logger.debug("+populateTableFromDataFile()");
    // A null or empty name is rejected before any file is touched.
    if (CoreUtility.isNullOrEmpty(dataFileName)) {
      throw new IllegalStateException("Invalid Filename '" + dataFileName + "'!");
    }

    // The file is resolved in the folder of this class.
    final String filePath = CoreUtility.pathString(getClass(), dataFileName);

    final List<String> fileAsList = IOUtility.readFileAsList(filePath);
    // When the file yields no lines, setDataVector is not called and the model keeps its current
    // contents.
    if (!CoreUtility.isNullOrEmpty(fileAsList)) {
      final String[] strColumnNames = StringUtility.split(fileAsList.get(0), "|");
      final Vector<String> columnNames = convertToVector(strColumnNames);

      final Vector<Vector<Object>> rowsData = newDataVector(Object.class);

      for (int index = 1; index < fileAsList.size(); index++) {
        Object[] rowValues = StringUtility.split(fileAsList.get(index), "|");
        rowsData.add(convertToVector(rowValues));
      } // for

      super.setDataVector(columnNames, rowsData);
    }// of if

    logger.debug("-populateTableFromDataFile()");
  }

  @Override
  public Class<?> getColumnClass(int columnIndex) {
    return String.class;
  }

  public void setDataFile(String dataFileName) {
    this.dataFileName = dataFileName;
    populateTableFromDataFile();
    fireTableDataChanged();
  }
}
