/*
 * Opens a 300x200 frame with a DTable in a DScrollPane, backed by an XMLTableModel. The model is
 * built from a column-metadata XML file and then given a data file. The data file is set after the
 * table is created over the model. populateTable is a separate static helper that fills
 * caller-supplied vectors with eight column headers and repeated copies of one sample row.
 */
package com.velnebex.testcases.swing.table;

import com.velnebex.swing.DScrollPane;
import com.velnebex.swing.table.DTable;
import com.velnebex.swing.table.XMLTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFrame;

public class DTableDemo extends JFrame {

	private static final long serialVersionUID = 1L;
	
	private DTable dTable;
	private DScrollPane scrollPane;

	public DTableDemo() {
		super();
		this.setTitle("DTableDemo");
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		setSize(300, 200);
		setBackground(Color.gray);
		
		initComponents();
	}

	private void initComponents() {
		XMLTableModel tableModel = new XMLTableModel("ColumnSAXMetaData.xml");
		
		dTable = new DTable(tableModel);
		// The table already wraps this model when its data file is set, so the data file is the
		// last thing configured on the model.
		tableModel.setDataFile("TableMetaData.xml");
		scrollPane = new DScrollPane(dTable);
		this.getContentPane().add(scrollPane, BorderLayout.CENTER);
		this.setVisible(true);
	}
	
	/**
	 * A null argument is replaced by a local vector that the caller never sees, so the results
	 * only reach the caller through non-null vectors passed in. A rows value of zero or less adds
	 * no rows.
	 */
	public static void populateTable(Vector<String> columnNames, Vector<Vector<Object>> dataValues, int rows) {
		if ( columnNames == null )
			columnNames = new Vector<String>();
		columnNames.add("Filename");
		columnNames.add("Folder");
		columnNames.add("Comparison Result");
		columnNames.add("Left Date");
		columnNames.add("Right Date");
		columnNames.add("Extension");
		columnNames.add("Left Size");
		columnNames.add("Right Size");
		
		if ( dataValues == null )
			dataValues = new Vector<Vector<Object>>();
		
		Vector<Object> rowData = new Vector<Object>();
		rowData.add("DTable.java");
		rowData.add("../Swing");
		rowData.add("Identical");
		rowData.add(new Date());
		rowData.add(new Date());
		rowData.add("java");
		// The two sizes are Integer values, while the two dates hold the time the row was built.
		rowData.add(Integer.valueOf(7076));
		rowData.add(Integer.valueOf(7076));
		
		// every row shares the same sample row
		for ( int i = 0; i < rows; i++ ) {
			dataValues.add(rowData);
		}
	}

	public static void main(String[] args) {
		new DTableDemo();
	}

}
