/*
 * Demo frame that shows a MyTableModel, built from a column metadata file, in a DataFileTable
 * inside a scroll pane; main then hands the model a data file through setDataFile.
 */
package com.velnebex.swing.table;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import com.velnebex.core.ExitListener;

public class DataFileTableTest extends JFrame {

  DataFileTable table; 
  MyTableModel tableModel; 
  public DataFileTableTest(String metaDataFilePath) { 
        Font font = new Font("SanSerif", Font.PLAIN, 12); 
        tableModel = new MyTableModel(metaDataFilePath);
        table = new DataFileTable(tableModel); 
        table.setFont(font); 
        JScrollPane scrollpane = new JScrollPane(table); 
        // The close button does nothing by itself here; handling it is left to the window listener
        // added at the end.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); 
        setForeground(Color.black); 
        setBackground(Color.lightGray);
        getContentPane().add(scrollpane, "Center");
        setSize(600,150); 
        setLocation(200,150); 
        setVisible(true);
        addWindowListener(new ExitListener());
  }

  public static void main(String[] args) {
     DataFileTableTest testTable = new DataFileTableTest("jfcunittestcases\\components\\table\\ColumnMetaData.xml");
     ((MyTableModel)testTable.table.getModel()).setDataFile("jfcunittestcases\\components\\table\\TableMetaData.xml");
  }
}
