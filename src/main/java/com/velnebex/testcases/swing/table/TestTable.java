package com.velnebex.testcases.swing.table;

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

/**
 *
 * TestTable is a frame that represents a table created using RTable.
 */

public class TestTable extends JFrame {

	RTable table;
	RTableModel tableModel;
	public static final String COLUMN_META_DATA =  "jfcunittestcases\\components\\rtable\\ColumnMetaData.xml";
	public static final String TABLE_META_DATA =  "jfcunittestcases\\components\\rtable\\TableMetaData.xml";

	/**
	 * Builds the table from the given column metadata file and shows it at 600x150, placed at
	 * 200,150.
	 */
	public TestTable( String metaDataFilePath ) {

		Font font = new Font("SanSerif", Font.PLAIN, 12 );
		tableModel = new AbstractRTableModel( metaDataFilePath );
		table = new RTable( tableModel );
        table.setFont( font );
	    JScrollPane scrollpane = new JScrollPane( table );
        // The default close action does nothing; the WindowCloser added below hides the window and
        // exits.
        setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
        setForeground( Color.black );
	    setBackground( Color.lightGray );
	    getContentPane().add( scrollpane, BorderLayout.CENTER );
	    setSize( 600,150 );
	    setLocation( 200, 150 );
	    setVisible( true );
	    addWindowListener(new WindowCloser() );
	}

	/**
	 * The model from getModel() must be an AbstractRTableModel or the cast throws
	 * ClassCastException.
	 */
	public void setTableMetaData() {
		((AbstractRTableModel)table.getModel()).setDataFile( TABLE_META_DATA );
	}

	/**
	 * This main builds the TestRTable from com.velnebex.testcases.swing, not this class, and
	 * passes it this class's COLUMN_META_DATA.
	 */
	public static void main(String[] s) {
		//load up with base meta Data
		//If your test cases have to set the Table meta data thru' XML, set it here.
		com.velnebex.testcases.swing.TestRTable rTable = new com.velnebex.testcases.swing.TestRTable( COLUMN_META_DATA );
		rTable.setTableMetaData();
	}

	/**
	 * Hides the window before calling System.exit(0), so closing ends the whole JVM.
	 */
	class WindowCloser extends WindowAdapter {
		@Override
		public void     windowClosing( WindowEvent e ) {
			Window window = e.getWindow();
			window.setVisible( false );
			System.exit( 0 );
		}
	}
}
