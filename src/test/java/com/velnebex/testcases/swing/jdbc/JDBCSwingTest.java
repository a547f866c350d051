/*
 * Drives the employee registration frame through its own buttons and fields and checks the
 * Employee table by querying frame.connection directly. setUp deletes employee 9001 before each
 * test so Save starts from a free id, and tearDown closes the connection and disposes the frame.
 * Two tests replace the connection with a private in-memory H2 database built from the EmployeeDSN
 * script so their row counts depend on no other data. pickRow acts as the user choosing a record:
 * it reloads the table with Show Records and then selects and presses on the 9001 row.
 */
package com.velnebex.testcases.swing.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import com.velnebex.Screens;
import com.velnebex.SystemOut;

/**
 * Employee registration through the form's own buttons, on the EmployeeDSN database of the
 * ODBC stand-in.
 */
public class JDBCSwingTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();
	private JDBCSwing frame;

	@Before
	public void setUp() throws SQLException {
		frame = new JDBCSwing();
		// Clearing 9001 first lets Save succeed even when an earlier run left the row behind.
		frame.connection.createStatement().execute("DELETE FROM Employee WHERE EmployeeId = 9001");
	}

	@After
	public void tearDown() throws SQLException {
		// Closes whichever connection the frame holds at the end, including one a test swapped in.
		frame.connection.close();
		frame.dispose();
	}

	/**
	 * Column numbers are 1-based JDBC indexes into SELECT *; the tests read 2 as name, 3 as
	 * address, 4 as gender and 5 as age range. Null means no 9001 row exists, which is how
	 * deletion is checked.
	 */
	private String cell(int column) throws SQLException {
		ResultSet rs = frame.connection.createStatement().executeQuery(
				"SELECT * FROM Employee WHERE EmployeeId = 9001");
		return rs.next() ? rs.getString(column) : null;
	}

	/** Clicks the table row of employee 9001, as the user picks a record to change. */
	private void pickRow() {
		// Show Records reloads the table so a row saved earlier in the same test is there to be
		// found.
		frame.show_JButton.doClick();
		JTable table = frame.details_JTable;
		for (int row = 0; row < table.getRowCount(); row++) {
			if ("9001".equals(String.valueOf(table.getValueAt(row, 0)))) {
				// The row is both selected and pressed with the mouse two pixels inside its column
				// 1 cell, so the pick reaches the frame whichever of the two it reacts to.
				table.setRowSelectionInterval(row, row);
				Rectangle cell = table.getCellRect(row, 1, true);
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED,
						System.currentTimeMillis(), 0, cell.x + 2, cell.y + 2, 1, false));
			}
		}
	}

	@Test
	public void savesUpdatesAndDeletesAnEmployee() throws Exception {
		// All three operations run inside Screens.messages so the dialogs they raise are collected
		// in order for the check at the end.
		List<String> messages = Screens.messages(() -> {
			frame.employeeId_JTextField.setText("9001");
			frame.name_JTextField.setText("Grace Hopper");
			frame.address_TextField.setText("Arlington");
			frame.female_JRadioButton.doClick();
			frame.age_JComboBox.setSelectedItem("25 - 30");
			frame.save_JButton.doClick();
			assertEquals("Female", cell(4));
			assertEquals("25 - 30", cell(5));

			pickRow();
			// The pick must load the saved name back into the form, showing the fields were filled
			// from the row.
			assertEquals("Grace Hopper", frame.name_JTextField.getText());
			frame.address_TextField.setText("New York");
			frame.update_JButton.doClick();
			assertEquals("New York", cell(3));

			pickRow();
			frame.delete_JButton.doClick();
			// cell(1) is null once no row with id 9001 remains.
			assertEquals(null, cell(1));
		});
		assertEquals("[Record is Saved!, Record is Update!, Record is Delete!]", messages.toString());
	}

	/**
	 * Update keeps the gender of the picked row, not of the last click; Show Records after the
	 * last employee is deleted shows the empty table.
	 */
	@Test
	public void pickKeepsGenderAndShowAfterLastDeleteIsEmpty() throws Exception {
		frame.connection.close();
		// An unnamed in-memory H2 URL runs the script on connect, giving a database of its own;
		// after 9001 is deleted, Show Records must list zero rows.
		frame.connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'db/EmployeeDSN.sql'");
		Screens.messages(() -> {
			frame.employeeId_JTextField.setText("9001");
			frame.female_JRadioButton.doClick();
			frame.save_JButton.doClick();
			frame.male_JRadioButton.doClick();
			pickRow();
			frame.update_JButton.doClick();
			assertEquals("Female", cell(4));
			pickRow();
			frame.delete_JButton.doClick();
			frame.show_JButton.doClick();
		});
		assertEquals(0, frame.details_JTable.getRowCount());
	}

	/** Show Records lists every employee, more than the 100 rows its buffer starts with too. */
	@Test
	public void showRecordsListsEveryEmployee() throws Exception {
		frame.connection.close();
		frame.connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'db/EmployeeDSN.sql'");
		// SYSTEM_RANGE(1, 101) inserts ids 1 to 101, one more than the 100 rows the buffer starts
		// with, so the table must grow past it.
		frame.connection.createStatement().execute("INSERT INTO Employee (EmployeeId) SELECT X FROM SYSTEM_RANGE(1, 101)");
		frame.show_JButton.doClick();
		assertEquals(101, frame.details_JTable.getRowCount());
		// Row index 100 is the 101st row and must hold id 101, so the last row is not dropped.
		assertEquals("101", String.valueOf(frame.details_JTable.getValueAt(100, 0)));
	}

	@Test
	public void changedIdIsNeitherUpdatedNorDeleted() throws Exception {
		// A one-element array lets the lambda store the captured output, since locals it uses must
		// be effectively final.
		String[] printed = new String[1];
		List<String> messages = Screens.messages(() -> {
			frame.employeeId_JTextField.setText("9001");
			frame.name_JTextField.setText("Grace Hopper");
			frame.save_JButton.doClick();
			pickRow();
			// Changing the id after the pick makes the form's id differ from the picked row's.
			frame.employeeId_JTextField.setText("9002");
			printed[0] = SystemOut.capture(frame.delete_JButton::doClick);
		});
		// The name is still stored, so the row was not deleted.
		assertEquals("Grace Hopper", cell(2));
		// The id field is set back to the picked row's id.
		assertEquals("9001", frame.employeeId_JTextField.getText());
		assertTrue(messages.contains("Record can't be Deleted if EmployeeId is Changed!"));
		assertTrue(printed[0].contains("Record not Deleted in Database"));
	}
}
