package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.sql.DBUtils;
import com.velnebex.sql.SQLDialect;
import com.velnebex.swing.ResultSetTableModel;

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

/**
 * QueryManager
 *
 */
public class QueryManager extends JFrame {

	/**
	 * Frame for running typed SQL on a given connection and showing the results in a table.
	 */
	private static final long serialVersionUID = 1L;

	// The connection which the user connects
	private Connection connection;

	// Components of the GUI
	private JLabel queryLabel;

	private JTextField query;

	private JTable table;

	private JLabel message;

	/**
	 * + QueryManager.QueryManager(Connection)
	 * 
	 * @param connection
	 */
	public QueryManager(Connection connection) {
		// A null connection is accepted here; it is only rejected later, when a query is run.
		super("QueryManager");
		this.connection = connection;
		// Setup the GUI
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		queryLabel = new JLabel("Enter Query and Press <Enter>");
		query = new JTextField();
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getTableHeader().setBackground(Color.GRAY);
		message = new JLabel("");
		topPanel.add(queryLabel, BorderLayout.NORTH);
		topPanel.add(query, BorderLayout.CENTER);
		topPanel.add(new JLabel("Results:"), BorderLayout.SOUTH);
		// Put all elements in the contentpane
		Container contentPane = getContentPane();
		contentPane.add(topPanel, BorderLayout.NORTH);
		contentPane.add(new JScrollPane(table), BorderLayout.CENTER);
		contentPane.add(message, BorderLayout.SOUTH);

		// Perform the query
		query.addActionListener(new ActionListener() {
			/**
			 * + QueryManager.actionPerformed(ActionEvent)
			 * 
			 * @param e
			 */
			@Override
			public void actionPerformed(ActionEvent e) {
				displayQueryResults(query.getText()); // perform
														// the query
			}
		});

		// Exit the application when the window closes
		addWindowListener(new WindowAdapter() {
			/**
			 * + QueryManager.windowClosing(WindowEvent)
			 * 
			 * @param e
			 */
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing this window ends the whole JVM, including any other frames still open.
				System.exit(0);
			}
		});

	}

	/**
	 * + QueryManager.displayQueryResults(String)
	 * 
	 * @param q
	 */
	public void displayQueryResults(final String q) {
		// Display a status message
		message.setText("Running...");
		// Ask the GUI thread to perform the following when it gets a minute
		EventQueue.invokeLater(new Runnable() {

			/**
			 * + QueryManager.run()
			 */
			@Override
			public void run() {
				try {
					// Runs on the event dispatch thread, so a slow query freezes the GUI until it
					// returns.
					table.setModel(getResultSetTableModel(q));
					message.setText(" "); // clear the status message
				} catch (SQLException ex) {
					message.setText(" "); // clear the message
					// Only SQLException is caught here; the IllegalStateException from a closed
					// connection reaches the event thread uncaught.
					JOptionPane.showMessageDialog(QueryManager.this,
							new String[] { ex.getClass().getName() + ": ", ex.getMessage() });
				}
			}
		});
	}

	/**
	 * + QueryManager.getResultSetTableModel(String)
	 * 
	 * @param query
	 * @return ResultSetTableModel
	 * @throws SQLException
	 */
	private ResultSetTableModel getResultSetTableModel(String query) throws SQLException {
		if (connection == null) {
			// close() sets the connection to null, so a query run afterwards fails here instead of
			// with a NullPointerException.
			throw new IllegalStateException("Connection already closed.");
		}
		// create the new statement and use it to get a new result set.
		Statement statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		ResultSet resultSet = statement.executeQuery(query);
		return new ResultSetTableModel(resultSet);
	}

	/**
	 * + QueryManager.close()
	 */
	public void close() {
		try {
			// A failed close is ignored so that the field is still cleared below; a second call
			// throws a NullPointerException, which the same catch swallows.
			connection.close();
		} catch (Exception e) {
		}
		connection = null;
	}

	/**
	 * + QueryManager.finalize()
	 */
	@Override
	protected void finalize() {
		close();
	}

	/**
	 * + QueryManager.main(String[])
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		QueryManager queryManager = new QueryManager(DBUtils.getInstance().getConnection(
				SQLDialect.MYSQL, "dFrameworkds", "root", "<password>"));
		queryManager.setSize(800, 600);
		queryManager.setVisible(true);
	}
}
