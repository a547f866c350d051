package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.velnebex.testcases.swing.mdi.apparatus.QueryManager;

/**
 * A query typed into the SQL consoles shows its rows, a bad one its error.
 */
public class QueryExecutorFrameTest {
	private Connection conn;
	private JFrame frame;
	private DialogCloser dialogs;

	@Before
	public void setUp() throws Exception {
		dialogs = new DialogCloser();
		conn = DriverManager.getConnection("jdbc:h2:mem:console");
		conn.createStatement().execute(
				"CREATE TABLE City (Id INT, Name VARCHAR(20)); INSERT INTO City VALUES (1, 'Pune'), (2, 'Oslo')");
	}

	@After
	public void tearDown() throws Exception {
		dialogs.interrupt();
		frame.dispose();
		conn.close();
	}

	private static <T> T find(Container container, Class<T> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Types the query and presses Enter, then waits for the console to run it. */
	private void enter(String query) throws Exception {
		JTextField field = find(frame.getContentPane(), JTextField.class);
		EventQueue.invokeAndWait(() -> {
			field.setText(query);
			field.postActionEvent();
		});
		EventQueue.invokeAndWait(() -> {
		});
	}

	@Test
	public void queryManagerShowsRows() throws Exception {
		frame = new QueryManager(conn);
		enter("SELECT Name AS Town, Id FROM City ORDER BY Name DESC");
		JTable table = find(frame.getContentPane(), JTable.class);
		assertEquals(2, table.getRowCount());
		assertEquals("TOWN", table.getColumnName(0));
		assertEquals("Pune", table.getValueAt(0, 0));
		assertEquals(1, table.getValueAt(0, 1));
		assertEquals(false, table.isCellEditable(0, 0));
	}

	@Test
	public void queryExecutorFrameShowsError() throws Exception {
		frame = new QueryExecutorFrame(conn);
		enter("SELECT * FROM Town");
		for (int i = 0; i < 100 && dialogs.messages.isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertEquals(1, dialogs.messages.size());
		assertTrue(dialogs.messages.get(0), dialogs.messages.get(0).contains("\"TOWN\" not found"));
		assertEquals(0, find(frame.getContentPane(), JTable.class).getRowCount());
	}
}
