package com.velnebex.testcases.swing;

import com.velnebex.swing.rtable.AbstractRTableModel;
import com.velnebex.swing.rtable.RTable;
import com.velnebex.swing.rtable.RTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class TestRTable extends JFrame {
  
	private static final long serialVersionUID = 1L;
	RTable table;
	RTableModel tableModel;
	/**
	 * Paths use backslashes and are relative to the working directory.
	 */
	public  static final String COLUMN_META_DATA = "jfcunittestcases\\components\\rtable\\ColumnMetaData.xml";
	public  static final String TABLE_META_DATA = "jfcunittestcases\\components\\rtable\\TableMetaData.xml";

  /**
   * The path given here is handed to the table model as column metadata; row data is set
   * afterwards with setTableMetaData.
   */
  public TestRTable( String metaDataFilePath) {

    // Create a new font for the table.
    Font font = new Font("SanSerif", Font.PLAIN, 12);

    // Create an instance of the table model
    tableModel = new AbstractRTableModel(metaDataFilePath);

    // Create an instance of the table, passing it the table model.
    table = new RTable(tableModel);
    table.setFont(font);

    // Create the scroll pane for the table.
    JScrollPane scrollpane = new JScrollPane(table);

    // Closing is handled by WindowCloser, not by the frame itself.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    setForeground(Color.black);
    setBackground(Color.lightGray);
    getContentPane().add(scrollpane, BorderLayout.CENTER);
    setSize(600, 150);
    setLocation(200, 150);

    // Finish the displaying of the window
    setVisible(true);

    // Window closer that exits the program
    addWindowListener(new WindowCloser());
  }

  // Inner class to close the window
  class WindowCloser extends WindowAdapter {
    @Override
    public void windowClosing(WindowEvent e) {
      Window win = e.getWindow();
      win.setVisible(false);
      System.exit(0);
    }
  }
  
  /**
   * Assumes the table's model is an AbstractRTableModel; any other model type fails the cast.
   */
  public void setTableMetaData() {
	  ((AbstractRTableModel)table.getModel()).setDataFile(TABLE_META_DATA);
  }  

  // Test it!
  public static void main(String[] s) {
	  TestRTable rTable = new TestRTable(COLUMN_META_DATA);
	  rTable.setTableMetaData();	  
  }
}
