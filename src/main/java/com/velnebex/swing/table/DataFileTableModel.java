/*
 * Read-only table model filled once, at construction, from a pipe-delimited text file under the
 * classes folder next to the working directory. The first line gives the column names and each
 * later line becomes one row. getValueAt, getColumnName and the count methods then answer from the
 * two vectors, and out-of-range indexes give null. Every column reports String as its class, and
 * no cell can be edited.
 */
package com.velnebex.swing.table;

import com.velnebex.core.StringUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class DataFileTableModel extends AbstractTableModel {

    /**
     * One Vector per file line after the header, each holding that line's fields as strings.
     */
    Vector data;
    Vector columnNames;
    String dataFileName;

    public DataFileTableModel(String newDataFileName) {
      this.dataFileName = newDataFileName;
      this.initTableAndColumns();
    }

    /**
     * Both vectors are created before the null check, so the counts work even when reading fails;
     * any exception while reading is only printed, and whatever was read so far stays in the
     * model.
     */
    private void initTableAndColumns() {
        System.out.println("initTableAndColumns");
        this.data = new Vector();
        this.columnNames = new Vector();
        if (this.dataFileName == null) {
            throw new IllegalStateException("File Name which contains data is not given!");
        }
        try
        {
            FileInputStream finStream = new FileInputStream(getFilePath(dataFileName));
            BufferedReader bReader = new BufferedReader( new InputStreamReader( finStream ) );
            String line = null;
            String delimiter = "|";
            // StringTokenizer skips empty tokens, so a header of "Id||Name" yields two columns,
            // [Id, Name], unlike the row split below. An empty file gives a null first line, so
            // the tokenizer throws and the model has no rows or columns.
            StringTokenizer stringTokenizer = new StringTokenizer(bReader.readLine(), delimiter);
            this.addData(this.columnNames, stringTokenizer);
            Vector rowData = null;
            while ((line = bReader.readLine()) != null)   {
                // Every field is a cell, an empty one too: "a||c" gives [a, , c].
                rowData = new Vector(Arrays.asList(StringUtility.split(line, delimiter)));
                this.data.add(rowData);
            }
            bReader.close();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }


    private void addData(Vector dataList, StringTokenizer stringTokenizer) throws Exception {
        if (dataList == null) {
            throw new NullPointerException("Passed list is not Initialized!");
        }
        if (stringTokenizer == null) {
            throw new NullPointerException("StringTokenizer should not be Null!");
        }

        while (stringTokenizer.hasMoreTokens()){
            String value = stringTokenizer.nextToken();
            dataList.add(value);
        }
    }


    public int getRowCount() {
        return this.data.size();
    }

    public int getColumnCount() {
      return this.columnNames.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
       // The row is checked against the row count and the column against the header's column
       // count, so (-1, 0) or (0, columnCount) return null.
       boolean vIndex = (isValidRow(rowIndex) && isValidColumn(columnIndex));
        if (vIndex) {
           Vector row = (Vector) this.data.elementAt(rowIndex);
           String mValue = row.elementAt(columnIndex).toString();
           return mValue;
        }
        return null;
    }

	private boolean isValidRow(int rowIndex) {
		int rowsSize = this.data.size();
		return ((rowIndex >= 0) && (rowIndex < rowsSize));
	}

	private boolean isValidColumn(int columnIndex) {
		int colsSize = this.getColumnCount();
		return ((columnIndex >= 0) && (columnIndex < colsSize));
	}

	public String getColumnName(int columnIndex) {
 	  String columnName = null;
 	  if (isValidColumn(columnIndex)){
 	  	columnName = (String) this.columnNames.elementAt(columnIndex);
 	  }
       return columnName;
    }


    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }


    /**
     * No cell is editable and setValueAt is not overridden, so the table is view-only.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }


    /**
     * Built from the working directory with the platform's separator. For the working directory
     * /work/app, "." becomes /work/app/., the last segment is dropped and the result is
     * /work/app/classes/<name>. A "\" in the name is read as a separator.
     */
    private String getFilePath(String dataFilePath){
      File dataFile = new File(".");
      String absolutePath = dataFile.getAbsolutePath();
      int index = absolutePath.lastIndexOf(File.separator);
      String filePath = absolutePath.substring(0, index);
      filePath = filePath + File.separator + "classes" + File.separator + dataFilePath.replace('\\', File.separatorChar);
      System.out.println("Final filePath : " + filePath);
      return filePath;
    }

}
