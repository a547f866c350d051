package com.velnebex.testcases.swing.jdbc;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * This is a very simple program that demonstrates very basic rapid prototyping
 * application using jdbc Here JDBC-ODBC bridge is being used to connect to the
 * database.
 * Screen displays more like Employe Registration Module 
 * It provides the simple opearations like Addtion, Deletion, Updation and Retreval
 * 
 */
public class JDBCSwing extends JFrame {
	public static final String MALE = "Male";

	public static final String FEMALE = "Female";

	public static final int SAVE = 0;

	public static final int UPDATE = 1;

	public static final int DELETE = 2;

	/**
	 * It holds Data to be enterned into JTable
	 */	
	Object[][] rowData = null;

	/**
	 * Holds coulmn headers of JTable
	 */	
	String[] columnNames = null;

	/**
	 * Holds Gender - Male/Female
	 */	
	String gender = null;

	/**
	 * This is the key used to search the rows from DB
	 */	
	String oldEmployeeId = null;

	/**
	 * Frame's components declaration
	 */	
	JLabel name_JLabel = new JLabel();

	JLabel address_JLabel = new JLabel();

	JLabel gender_JLabel = new JLabel();

	JLabel age_JLabel = new JLabel();

	JTextField name_JTextField = new JTextField();

	JTextField address_TextField = new JTextField();

	String[] age = { "0 - 5", "5 - 10", "10 - 15", "15 - 20", "20 - 25",
			"25 - 30" };

	JComboBox age_JComboBox = new JComboBox(age);

	ButtonGroup gender_ButtonGroup = new ButtonGroup();

	JRadioButton male_JRadioButton = new JRadioButton();

	JRadioButton female_JRadioButton = new JRadioButton();

	JButton save_JButton = new JButton();

	JButton update_JButton = new JButton();

	JButton show_JButton = new JButton();

	JButton exit_JButton = new JButton();

	JScrollPane details_JScrollPane = new JScrollPane();

	JTable details_JTable = null;

	JLabel employeeIdJLabel = new JLabel();

	JTextField employeeId_JTextField = new JTextField();

	// Variable to hold connection.
	Connection connection = null;

	JButton delete_JButton = new JButton();

	/**
	 * Rejects only letters; digits mixed with spaces, punctuation or an empty field pass. Those
	 * later fail Integer.parseInt, and setParameters catches that.
	 */
	class FormatChecker extends InputVerifier {
		/**
		 * Checks for EmployeeId, it should not contain any letters
		 */
		public boolean verify(JComponent input) {
			boolean allDigits = true;
			JTextField tf = (JTextField) input;

			if (tf.getText() != null) {
				String str = tf.getText();
				for (int i = 0; i < str.length(); i++) {
					if (Character.isLetter(str.charAt(i))) {
						allDigits = false;
						return allDigits;
					}
				}
				return allDigits;
			} else
				return allDigits;
		}
	}

	public JDBCSwing() {
		try {
			jbInit();
			setVisible(true);
			setSize(500, 450);
			employeeId_JTextField.setInputVerifier(new FormatChecker());
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			//Getting connection from DB.			
			connection = getConnection();

			/**
			 * Add ActionListeners to JButtons
			 * 
			 */
			// Close Connection and Exit Application
			exit_JButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					releaseConnection(connection);
					System.exit(0);
				}
			});
			// Save Recod
			save_JButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					System.out.println("Saving Record......");
					saveRecord(connection);
				}// End of actionPerformed()
			});
			// Update Record: It can only be done if the user doesn't change
			// EmployeeId else it prompts the error
			update_JButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					System.out.println("Updating Record......");
					updateRecord(connection);
				}// End of actionPerformed()
			});
			// Show Records: It shows all the records from DB. Showing Records
			// in JTable
			show_JButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					System.out.println("Showing Records......");
					showRecords(connection);
				}
			});
			// Getting Gender
			System.out.println("ButtonGroup.getButtonCount"
					+ gender_ButtonGroup.getButtonCount());

			male_JRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// gender is set here, in the female handler and when a row is picked; clearFields
					// does not reset it, so it keeps the last choice across records.
					if (ae.getSource() != null
							&& ((JRadioButton) ae.getSource()).getText()
									.equals(MALE))
					{
						gender = MALE;
					}
					System.out.println("Gender : " + gender);
				}// End of actionPerformed()
			});
			female_JRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					if (ae.getSource() != null
							&& ((JRadioButton) ae.getSource()).getText()
									.equals(FEMALE))
					{
						gender = FEMALE;
					}
					System.out.println("Gender : " + gender);
				}// End of actionPerformed()
			});
			// Delete Record - Supply the EmployeeId - Record will be deleted
			delete_JButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					System.out.println("Deleting Record......");
					deleteRecord(connection);
				}// End of actionPerformed()
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing driver is only logged; the connection attempt still runs, and null is returned on
	 * any SQLException.
	 */
	private Connection getConnection() {
		Connection conn = null;
		try {
			// Register the JDBC-ODBC Bridge Driver.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		} catch (ClassNotFoundException ex) {
			System.err.println("\n\tDriver Not Found!" + ex);
		}
		try {
			// Connecting to "EmployeeDSN" ODBC as 'sa'
			conn = DriverManager.getConnection("jdbc:odbc:EmployeeDSN", "sa",
					"PASSWORD");
			System.out.println("\n------------------------------------------------------");
			System.out.println("\t\tConnected to Database!");
			System.out.println("------------------------------------------------------");

			// Database MetaData retriever
			System.out.println("\tDatabaseProductName : "
					+ conn.getMetaData().getDatabaseProductName());
			System.out.println("\tDatabaseProductVersion : "
					+ conn.getMetaData().getDatabaseProductVersion());
			System.out.println("\tDriverName : "
					+ conn.getMetaData().getDriverName());
			System.out.println("\tDriverVersion : "
					+ conn.getMetaData().getDriverVersion());
			System.out.println("\tMaxRowSize : "
					+ conn.getMetaData().getMaxRowSize());
			
			System.out.println("------------------------------------------------------\n");
		} catch (SQLException sqlEx) {
			System.err.println("\n\tNo Connection with db" + sqlEx);
		}
		return conn;
	}

	private void releaseConnection(Connection conn) {
		// No connection was established
		if (conn == null) {
			return;
		}
		try {
			conn.close();
			System.out.println("Connection is Closed!");
		} catch (SQLException ex) {
			System.out.println("Connection is Not Closed!");
		}
	}

	public static void main(String[] args) {
		new JDBCSwing();
	}

	// ////////////////////////////////////Support/////////////////////////////////
	/**
	 * Saves the Record
	 * 
	 * @param con
	 */
	public void saveRecord(Connection con) {
		PreparedStatement preparedStatement = null;

		int execResult = -1;
		try {
			String saveQuery = "INSERT INTO Employee VALUES(?,?,?,?,?)";

			preparedStatement = con.prepareStatement(saveQuery);

			// Setting all parameters
			setParameters(preparedStatement, JDBCSwing.SAVE);

			execResult = preparedStatement.executeUpdate();
			System.out.println("execResult : " + execResult);

			// executeUpdate returns a row count, 0 when no row matched, so commit and the dialog
			// also run when nothing changed.
			if (execResult != -1) {
				con.commit();
				JOptionPane.showMessageDialog(this, "Record is Saved!");
			}

			// Reached only when no SQLException escaped; on failure the entered values stay in the
			// form.
			clearFields();
		} catch (SQLException ex) {
			System.out.println("Record not Saved in Database due to Some Problem!\n"
							+ ex);
		}
	}

	/**
	 * It Updates the records based on the supplied 'EmployeeId'     
	 * The values are get set into DB if they are not null
	 *     
	 * @param con
	 */
	public void updateRecord(Connection con) {
		PreparedStatement preparedStatement = null;

		int execResult = -1;
		try {
			String updateQuery = "UPDATE Employee SET Name = ?, Address = ?, Gender = ?,Age = ?  WHERE EmployeeId = ? ";
			preparedStatement = con.prepareStatement(updateQuery);

			// Setting all parameters
			setParameters(preparedStatement, JDBCSwing.UPDATE);

			execResult = preparedStatement.executeUpdate();
			System.out.println("execResult : " + execResult);
			if (execResult != -1) {
				con.commit();
				JOptionPane.showMessageDialog(this, "Record is Update!");
			}
			clearFields();
		} catch (SQLException ex) {
			System.out.println("Record not Updated in Database due to Some Problem!\n"
							+ ex);
		}
	}

	/**
	 * It deletes the records based on the supplied 'EmployeeId' 
	 *   
	 * @param con
	 */
	public void deleteRecord(Connection con) {
		PreparedStatement preparedStatement = null;

		int execResult = -1;
		try {
			String deleteQuery = "DELETE FROM Employee WHERE EmployeeId = ? ";
			preparedStatement = con.prepareStatement(deleteQuery);

			// Setting all parameters
			setParameters(preparedStatement, JDBCSwing.DELETE);

			execResult = preparedStatement.executeUpdate();
			System.out.println("execResult : " + execResult);
			if (execResult != -1) {
				con.commit();
				JOptionPane.showMessageDialog(this, "Record is Delete!");
			}
			clearFields();
		} catch (SQLException ex) {
			System.out.println("Record not Deleted in Database due to Some Problem!\n"
							+ ex);
		}
	}

	/**
	 * Show all records from the 'Employee' table
	 * 
	 * @param con
	 */
	public void showRecords(Connection con) {
		Statement statement = null;
		ResultSet rs = null;
		int noOfColumns = 0;
		int noOfRows = 0;

		try {
			statement = con.createStatement();
			rs = statement
					.executeQuery("select * from Employee order by EmployeeId");

			noOfColumns = rs.getMetaData().getColumnCount();
			System.out.println("noOfColumns : " + noOfColumns);
			populateColumnNames(rs, noOfColumns);
			// It will temperorily held the Data
			Object[][] tempRowsData = new Object[100][noOfColumns];

			while (rs.next()) {
				// A full buffer doubles, so any number of rows is read.
				if (noOfRows == tempRowsData.length) {
					tempRowsData = Arrays.copyOf(tempRowsData, 2 * noOfRows);
				}
				tempRowsData[noOfRows] = new Object[noOfColumns];
				for (int j = 0; j < noOfColumns; j++) {
					// JDBC columns are numbered from 1, the array from 0.
					tempRowsData[noOfRows][j] = rs.getObject(j + 1);
				}// End for j
				noOfRows++;
			}// End while rs.next
			// Only the first noOfRows buffer rows hold data; the rest stay null-filled and are not
			// copied.
			populateRowsData(tempRowsData, noOfRows, noOfColumns);
		} catch (SQLException ex) {
			System.out.println("Record not Reterived from Database due to Some Problem!\n"
							+ ex);
		}
	}

	/**
	 * Set values to be enterned into DB. All the parameters that can have null 
	 * values set to null using 'preStatement.setNull(1, Types)'
	 *  
	 * @param preStatement
	 * @param option
	 */
	public void setParameters(PreparedStatement preStatement, int option) {
		try {
			// Parameter indexes must match the placeholder order of each query: SAVE binds the id
			// first, UPDATE binds it fifth, DELETE binds only the id.
			switch (option) {
			case SAVE:
				if (employeeId_JTextField.getText() != null)
					preStatement.setInt(1, Integer
							.parseInt(employeeId_JTextField.getText().trim()));
				else
					preStatement.setNull(1, Types.BIGINT);

				if (name_JTextField.getText() != null) {
					preStatement.setString(2, name_JTextField.getText().trim());
				} else
					preStatement.setNull(2, Types.VARCHAR);

				if (address_TextField.getText() != null) {
					preStatement.setString(3, address_TextField.getText()
							.trim());
				} else
					preStatement.setNull(3, Types.VARCHAR);

				if (gender != null) {
					preStatement.setString(4, gender);
				} else
					preStatement.setNull(4, Types.VARCHAR);

				if (age_JComboBox.getSelectedItem() != null) {
					preStatement.setString(5, (String) age_JComboBox
							.getSelectedItem());
				} else
					preStatement.setNull(5, Types.VARCHAR);

				break;
			case UPDATE:
				if (name_JTextField.getText() != null) {
					preStatement.setString(1, name_JTextField.getText().trim());
				} else
					preStatement.setNull(1, Types.VARCHAR);

				if (address_TextField.getText() != null) {
					preStatement.setString(2, address_TextField.getText()
							.trim());
				} else
					preStatement.setNull(2, Types.VARCHAR);

				if (gender != null) {
					preStatement.setString(3, gender);
				} else
					preStatement.setNull(3, Types.VARCHAR);

				if (age_JComboBox.getSelectedItem() != null) {
					preStatement.setString(4, (String) age_JComboBox
							.getSelectedItem());
				} else
					preStatement.setNull(4, Types.VARCHAR);

				// The id may only be bound when the field still equals the id loaded from the
				// table row; otherwise the dialog is shown, the field is restored and that
				// parameter is left unbound.
				if (employeeId_JTextField.getText() != null
						&& employeeId_JTextField.getText().trim().equals(
								getOldEmployeeId())) {
					preStatement.setInt(5, Integer
							.parseInt(employeeId_JTextField.getText().trim()));
				} else // EmployeeId Field changed
				{
					JOptionPane
							.showMessageDialog(this,
									"Record can't be Modified if EmployeeId is Changed!");
					// Set the EmployeeId to its original value
					employeeId_JTextField.setText(getOldEmployeeId());
				}// End if-else - Employee Id
				break;
			case DELETE:
				if (employeeId_JTextField.getText() != null
						&& employeeId_JTextField.getText().trim().equals(
								getOldEmployeeId())) {
					preStatement.setInt(1, Integer
							.parseInt(employeeId_JTextField.getText().trim()));
				} else // EmployeeId Field changed
				{
					JOptionPane
							.showMessageDialog(this,
									"Record can't be Deleted if EmployeeId is Changed!");
					// Set the EmployeeId to its original value
					employeeId_JTextField.setText(getOldEmployeeId());
				}// End if-else - Employee Id
				break;
			}// End switch

		} catch (HeadlessException ex) {
			// Errors are only logged here, so the caller still goes on to executeUpdate with
			// whatever parameters were bound.
			System.out.println("HeadlessException : " + ex);
		} catch (NumberFormatException ex) {
			System.out.println("NumberFormatException : " + ex);
		} catch (SQLException ex) {
			System.out.println("SQLException : " + ex);
		}
	}

	/**
	 * Populates coulmn headers 
	 * 
	 * @param rs
	 * @param size
	 */
	private void populateColumnNames(ResultSet rs, int size) {
		// Returns only when both the result set is null and the size is zero.
		if (rs == null && size == 0)
			return;

		// The array is created on the first call only; later calls write into it at the first
		// size.
		if (columnNames == null) {
			columnNames = new String[size];
		}
		try {
			for (int i = 0; i < size; i++) {
				columnNames[i] = rs.getMetaData().getColumnName(i + 1);
			}// End for
		} catch (SQLException ex) {
			System.out.println("" + ex);
		}
	}

	/**
	 * Populate JTables Row Data 
	 * 
	 * @param tempRowsData
	 * @param noOfRows
	 * @param noOfCols
	 */
	private void populateRowsData(Object[][] tempRowsData, int noOfRows,
			int noOfCols) {
		System.out.println("noOfRows : " + noOfRows);
		System.out.println("noOfCols : " + noOfCols);

		// With no rows the table is replaced by an empty one.
		if (tempRowsData != null) {
			// It will held the Data
			rowData = new Object[noOfRows][noOfCols];

			outer: for (int i = 0; i < noOfRows; i++) {
				for (int j = 0; j < noOfCols; j++) {
					if (tempRowsData[i] == null) {
						System.out.println("\nEnd of File!");
						break outer;
					} else {
						rowData[i][j] = tempRowsData[i][j];
					}// End if-else
				}// End for j
			}// End for i

			details_JTable = new JTable(rowData, columnNames);
			// Each show builds a new JTable with its own listener and places it into the scroll
			// pane's viewport.
			details_JScrollPane.getViewport().add(details_JTable);

			details_JTable.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent me) {

					System.out.println("Mouse Clicked");
					JTable jt = (JTable) me.getSource();
					int colCount = jt.getModel().getColumnCount();
					System.out.println("ColumnCount : " + colCount);
					// The row is read through the model in the order the table was filled, so
					// column 0 is the id and columns 1 to 4 are name, address, gender and age.
					int currentRow = jt.getSelectedRow();
					System.out.println("currentRow : " + currentRow);

					// Getting data of the curently selected row
					Object[] currentRowData = new Object[colCount];
					for (int col = 0; col < colCount; col++) {
						currentRowData[col] = jt.getModel().getValueAt(
								currentRow, col);
					}// End for
					showDataInFields(currentRowData);
				}// End of mousePressed(me);
			});

		} else {
			System.out.println("tempRowsData is Null/Empty");
		}// End if-else - dataExists?
	}

	/**
	 * Prints the JTable's data 
	 * 
	 */
	private void printRowsData() {
		if (rowData != null) {
			for (int i = 0; i < rowData.length; i++) {
				for (int j = 0; j < rowData[i].length; j++) {
					System.out.print(rowData[i][j]);
				}// End for j

				System.out.println();
			}// End for i
		} else {
			System.out.println("rowData is Null/Empty");
		}
	}

	/**
	 * It clears all the components value - Acts as Reset  
	 * 
     */
	private void clearFields() {
		// Does not touch gender or the radio buttons, and does not reset oldEmployeeId.
		employeeId_JTextField.setText("");
		name_JTextField.setText("");
		address_TextField.setText("");
		// Index 0 is the first age range, "0 - 5".
		age_JComboBox.setSelectedIndex(0);

	}

	/**
	 * Shows the data - On Rows selection of JTable  
	 * 
	 * @param colsData
	 */
	private void showDataInFields(Object[] colsData) {
		if (colsData != null) {
			employeeId_JTextField
					.setText(colsData[0] != null ? colsData[0].toString()
							.trim() : "");

			// Remembered trimmed so that Update and Delete can detect an edited id by comparing it
			// with the trimmed field text.
			setOldEmployeeId(colsData[0] != null ? colsData[0].toString()
					.trim() : "");

			name_JTextField.setText(colsData[1] != null ? colsData[1]
					.toString().trim() : "");

			address_TextField.setText(colsData[2] != null ? colsData[2]
					.toString().trim() : "");

			if (colsData[3] != null
					&& colsData[3].toString().trim().equals(MALE)) {
				male_JRadioButton.setSelected(true);
				gender = MALE;
			} else if (colsData[3] != null
					&& colsData[3].toString().trim().equals(FEMALE)) {
				female_JRadioButton.setSelected(true);
				gender = FEMALE;
			} else {
				// A value that is neither Male nor Female only deselects the female button; the
				// group keeps any other selection.
				female_JRadioButton.setSelected(false);
			}// Set Gender
			// Selection is matched by string; a value not among the age ranges leaves the current
			// choice.
			age_JComboBox.setSelectedItem(colsData[4] != null ? colsData[4]
					.toString().trim() : "");
		}// End if
	}

	private void jbInit() throws Exception {
		// Absolute layout: every component is placed by its setBounds rectangle and does not move
		// when the frame is resized.
		getContentPane().setLayout(null);
		name_JLabel.setText("Name");
		name_JLabel.setBounds(new Rectangle(40, 47, 78, 23));
		address_JLabel.setBounds(new Rectangle(37, 80, 78, 23));
		address_JLabel.setText("Address");
		gender_JLabel.setBounds(new Rectangle(34, 117, 70, 21));
		gender_JLabel.setText("Gender");
		age_JLabel.setBounds(new Rectangle(34, 151, 69, 24));
		age_JLabel.setText("Age");
		name_JTextField.setPreferredSize(new Dimension(6, 21));
		name_JTextField.setText("");
		name_JTextField.setBounds(new Rectangle(124, 47, 203, 24));
		address_TextField.setText("");
		address_TextField.setBounds(new Rectangle(122, 82, 205, 24));
		age_JComboBox.setMinimumSize(new Dimension(6, 21));
		age_JComboBox.setPreferredSize(new Dimension(203, 21));
		age_JComboBox.setBounds(new Rectangle(123, 149, 203, 25));
		male_JRadioButton.setText("Male");
		male_JRadioButton.setBounds(new Rectangle(121, 115, 91, 24));
		female_JRadioButton.setText("Female");
		female_JRadioButton.setBounds(new Rectangle(215, 112, 109, 27));
		save_JButton.setBounds(new Rectangle(366, 9, 114, 30));
		save_JButton.setText("Save");
		exit_JButton.setBounds(new Rectangle(369, 156, 111, 29));
		exit_JButton.setText("Exit");
		details_JScrollPane.setBounds(new Rectangle(25, 199, 450, 196));
		update_JButton.setBounds(new Rectangle(366, 45, 114, 29));
		update_JButton.setText("Update");
		show_JButton.setText("Show Recods");
		show_JButton.setBounds(new Rectangle(368, 119, 111, 29));
		employeeIdJLabel.setBounds(new Rectangle(39, 16, 78, 23));
		employeeIdJLabel.setText("Employee Id (#)");
		employeeId_JTextField.setBounds(new Rectangle(123, 16, 204, 24));
		employeeId_JTextField.setText("");
		employeeId_JTextField.setPreferredSize(new Dimension(6, 21));
		delete_JButton.setText("Delete");
		delete_JButton.setBounds(new Rectangle(368, 82, 114, 30));

		getContentPane().add(details_JScrollPane, null);
		getContentPane().add(age_JComboBox, null);
		getContentPane().add(name_JLabel, null);
		getContentPane().add(name_JTextField, null);
		getContentPane().add(address_JLabel, null);
		getContentPane().add(address_TextField, null);
		getContentPane().add(gender_JLabel, null);
		getContentPane().add(male_JRadioButton, null);
		getContentPane().add(female_JRadioButton, null);
		// Grouping makes the two radio buttons mutually exclusive.
		gender_ButtonGroup.add(male_JRadioButton);
		gender_ButtonGroup.add(female_JRadioButton);
		getContentPane().add(age_JLabel, null);
		getContentPane().add(employeeId_JTextField, null);
		getContentPane().add(employeeIdJLabel, null);
		getContentPane().add(exit_JButton, null);
		getContentPane().add(show_JButton, null);
		getContentPane().add(save_JButton, null);
		getContentPane().add(update_JButton, null);
		getContentPane().add(delete_JButton, null);
	}

	public String getOldEmployeeId() {
		return oldEmployeeId;
	}

	public void setOldEmployeeId(String newEmployeeId) {
		this.oldEmployeeId = newEmployeeId;
	}
}
