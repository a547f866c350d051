/*
 * Swing window that runs SQL typed into a text field against one JDBC Connection and shows the
 * rows in a JTable. Pressing Enter in the field calls displayQueryResults, which queues the work
 * on the event queue. getResultSetTableModel then opens a scrollable, read-only statement and
 * wraps its ResultSet in a ResultSetTableModel, which becomes the table's model. The connection is
 * the only shared state: close() releases it and sets it to null, after which queries stop at the
 * null check.
 */
package com.velnebex.swing;

import com.velnebex.sql.DBUtils;
import com.velnebex.sql.SQLDialect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class QueryExecutorFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	private Connection connection = null;
	private JLabel queryLabel = null;
	private JTextField query = null;
	private JTable table = null;
	private JLabel message = null;
	
	public QueryExecutorFrame(Connection connection){
		super("QueryExecutorFrame");
		this.connection = connection;
		initFrame();
	    // Closing the window ends the whole JVM, not just this frame.
	    addWindowListener(new WindowAdapter() {
	      public void windowClosing(WindowEvent e) {
	        System.exit(0);
	      }
	    });
	}

	private void initFrame() {
		// top panel
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		// query label
		queryLabel = new JLabel("Enter Query and Press <Enter>");
		// query input
		query = new JTextField();
		// result table
		table = new JTable();
	    // Turn off automatic column resizing
	    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    table.getTableHeader().setBackground(Color.GRAY);
		// status label
		message = new JLabel("");

		topPanel.add(queryLabel, BorderLayout.NORTH);
		topPanel.add(query, BorderLayout.CENTER);
	    topPanel.add(new JLabel("Results:"), BorderLayout.SOUTH);

	    // The frame's content pane uses BorderLayout by default, so the input block sits above the
	    // scrollable table and the status label sits at the bottom.
	    Container contentPane = this.getContentPane();
	    contentPane.add(topPanel, BorderLayout.NORTH);
	    contentPane.add(new JScrollPane(table), BorderLayout.CENTER);
	    contentPane.add(message, BorderLayout.SOUTH);

	    query.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        displayQueryResults(query.getText());
	      }
	    });
	}

	// Running query and render in Swing table
	public void displayQueryResults(String q) {
		message.setText("Running...");
		// The query runs in a later event on the event queue, after the current action event has
		// returned. It still runs on the event dispatch thread, so the window stays blocked until
		// the query and the model creation finish.
		EventQueue.invokeLater(new Runnable() {
	      public void run() {
	        try {
	          table.setModel(getResultSetTableModel(q));
	          message.setText(" ");
	        } catch (SQLException ex) {
          	  message.setText(" ");
	          // The message is a two-element array, which JOptionPane shows as two lines: the
	          // exception class, then its message.
	          JOptionPane.showMessageDialog(QueryExecutorFrame.this,
	              new String[]{ex.getClass().getName() + ": ", ex.getMessage()});
	        }
	      }
	    });
	}

	private ResultSetTableModel getResultSetTableModel(String query) throws SQLException {
        // close() sets the connection to null, and main passes null when the database can't be
        // reached, so a query typed in either case ends here with an unchecked exception that the
        // SQLException handler does not catch.
        if (connection == null) {
          throw new IllegalStateException("Connection already closed.");
        }

        // Always get new statement
        Statement statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		// The result set comes from a scroll-insensitive, read-only statement and is handed to the
		// model without being read here.
		ResultSet resultSet = statement.executeQuery(query);
		return new ResultSetTableModel(resultSet);
	}

	public void close() {
	    try {
	      connection.close();
	    } catch (Exception e) {
	      // Ignore
	    }
	    // Any failure from close() is swallowed, including a connection that is already null, so
	    // calling close() more than once leaves the field null.
	    connection = null;
	}

	protected void finalize() {
	    // Free resources 
	    close();
	}
	
	public static void main(String[] args) throws Exception {
		QueryExecutorFrame queryExecutor = new QueryExecutorFrame(DBUtils.getInstance().getConnection(
				SQLDialect.MYSQL, "dFrameworkds", "root", "<password>"));
		queryExecutor.setSize(800, 600);
		queryExecutor.setVisible(true);
	}
}
