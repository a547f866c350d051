/*
 * Runs SQL through the two console frames, QueryManager and QueryExecutorFrame, by typing into the
 * text field and firing its action. It then reads the JTable the console fills or the message it
 * shows. Most tests use an H2 in-memory City table built before each test; one starts both
 * programs' main methods against the project database instead. Each test must assign frame, which
 * tearDown disposes together with the connection.
 */
package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import com.velnebex.Screens;
import com.velnebex.testcases.swing.mdi.apparatus.QueryManager;

/**
 * A query typed into the SQL consoles shows its rows, a bad one its error.
 */
public class QueryExecutorFrameTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();
	private Connection conn;
	private JFrame frame;

	@Before
	public void setUp() throws Exception {
		// A named in-memory H2 database lasts only while a connection to it is open, so closing
		// conn after each test discards the City table.
		conn = DriverManager.getConnection("jdbc:h2:mem:console");
		conn.createStatement().execute(
				"CREATE TABLE City (Id INT, Name VARCHAR(20)); INSERT INTO City VALUES (1, 'Pune'), (2, 'Oslo')");
	}

	@After
	public void tearDown() throws Exception {
		frame.dispose();
		conn.close();
	}

	/** Types the query and presses Enter, then lets the console run it. */
	private void enter(String query) {
		JTextField field = Screens.find(frame.getContentPane(), JTextField.class, null);
		field.setText(query);
		// postActionEvent notifies the field's action listeners as Enter would. settle then lets
		// the event thread run the query before the table is read.
		field.postActionEvent();
		Screens.settle();
	}

	@Test
	public void queryManagerShowsRows() throws Exception {
		frame = new QueryManager(conn);
		enter("SELECT Name AS Town, Id FROM City ORDER BY Name DESC");
		JTable table = Screens.find(frame.getContentPane(), JTable.class, null);
		assertEquals(2, table.getRowCount());
		// H2 reports the unquoted alias Town in upper case, as TOWN.
		assertEquals("TOWN", table.getColumnName(0));
		// ORDER BY Name DESC puts Pune before Oslo, so row 0 holds Pune with Id 1.
		assertEquals("Pune", table.getValueAt(0, 0));
		assertEquals(1, table.getValueAt(0, 1));
		assertEquals(false, table.isCellEditable(0, 0));
	}

	/**
	 * Both mains query dFrameworkds on the MariaDB server db/start starts (the test command starts it).
	 */
	@Test
	public void mainsQueryTheProjectDatabase() throws Exception {
		// Each main opens its own console frame; the loop below finds both among all frames and
		// runs the same query in each.
		QueryExecutorFrame.main(null);
		QueryManager.main(null);
		List<Integer> rows = new ArrayList<Integer>();
		for (Frame console : Frame.getFrames()) {
			// isDisplayable passes over frames that earlier tests already disposed.
			if (console.isDisplayable() && (console instanceof QueryExecutorFrame || console instanceof QueryManager)) {
				frame = (JFrame) console;
				enter("SELECT * FROM Modules");
				rows.add(Screens.find(frame.getContentPane(), JTable.class, null).getRowCount());
				// Each console is disposed here because tearDown disposes only the frame assigned
				// last.
				frame.dispose();
			}
		}
		// Both consoles must read the same 9 Modules rows.
		assertEquals("[9, 9]", rows.toString());
	}

	@Test
	public void queryExecutorFrameShowsError() throws Exception {
		frame = new QueryExecutorFrame(conn);
		// Town is no table, so the console shows exactly one message holding the database's error,
		// which names the table in upper case.
		List<String> messages = Screens.messages(() -> enter("SELECT * FROM Town"));
		assertEquals(1, messages.size());
		assertTrue(messages.get(0), messages.get(0).contains("\"TOWN\" not found"));
		// A failed query leaves the table with no rows.
		assertEquals(0, Screens.find(frame.getContentPane(), JTable.class, null).getRowCount());
	}
}
