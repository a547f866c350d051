/*
 * Shows a DTable over a TXTTableModel read from the given text file, in a 600x150 frame that exits
 * the JVM when closed. main loads Customer.txt relative to the working directory.
 */
package com.velnebex.testcases.swing.table;

import com.velnebex.swing.table.DTable;
import com.velnebex.swing.table.TXTTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class TestTXTTableModel extends JFrame {

	private static final long serialVersionUID = 1L;
	private DTable table;
	
	public TestTXTTableModel(String dataFilePath) {
		setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        setForeground( Color.black );
	    setBackground( Color.lightGray );
	    
        Font font = new Font("SanSerif", Font.PLAIN, 12 );
        // The model receives the file path directly, so any reading of the file is done by
        // TXTTableModel.
        table = new DTable(new TXTTableModel(dataFilePath));
        table.setFont( font );
        getContentPane().add( new JScrollPane( table ), BorderLayout.CENTER );
        
	    setSize( 600,150 );
	    setLocation( 200, 150 );
	    setVisible( true );
	}

	public static void main(String[] args) {
		new TestTXTTableModel("Customer.txt");
	}

}
