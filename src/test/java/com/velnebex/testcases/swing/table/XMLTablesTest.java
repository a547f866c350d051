/*
 * Runs the XML-backed table programs and checks the JTable each shows, then tests RTable's key
 * bindings and how the models handle a missing or short data file. shownTable takes the table of a
 * displayable frame and disposes that frame at once, so each program's main must be followed by
 * shownTable before the next starts. press looks up the action bound to a keystroke and runs it
 * directly, with no focus or real key events needed.
 */
package com.velnebex.testcases.swing.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velnebex.Screens;
import com.velnebex.swing.rtable.AbstractRTableModel;
import com.velnebex.swing.rtable.RTable;
import com.velnebex.swing.table.DataFileTableTest;
import com.velnebex.swing.table.XMLTableModel;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * F1: the XML table programs, run from the repository root like ./run does.
 */
public class XMLTablesTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void programsShowTheirXMLColumnsAndRows() {
		TestTable.main(null);
		// Each table must start with Custid; the other arguments are the last column's name, the
		// row count and the first row's second cell.
		assertTable(shownTable(), "City", 3, "Northfield Traders");
		DTableDemo.main(null);
		assertTable(shownTable(), "ContactName", 3, "Lena Fischer");
		DataFileTableTest.main(null);
		assertTable(shownTable(), "Country", 2, "Riverside Books");
	}

	/**
	 * Insert adds an empty row, Ctrl+D deletes the selected row (none while nothing is selected),
	 * Esc cancels an edit.
	 */
	@Test
	public void rtableKeysInsertDeleteAndCancel() {
		// The test relies on setTableMetaData bringing up a frame holding the table, which
		// shownTable then picks up.
		new TestRTable(TestRTable.COLUMN_META_DATA).setTableMetaData();
		JTable table = shownTable();
		// Ctrl+D with no row selected must leave all 3 rows.
		press(table, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
		assertEquals(3, table.getRowCount());
		table.setRowSelectionInterval(0, 0);
		// Deleting selected row 0 moves the next customer up, so row 0's id becomes C002.
		press(table, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
		assertEquals("C002", table.getValueAt(0, 0));
		press(table, KeyEvent.VK_INSERT, 0);
		// Insert brings the 2 rows left after the delete back to 3, and the new last row has an
		// empty cell in column 3.
		assertEquals(3, table.getRowCount());
		assertEquals("", table.getValueAt(2, 3));
		table.editCellAt(0, 1);
		((JTextField) table.getEditorComponent()).setText("typed");
		// Escape must end editing and drop the typed text, leaving the cell's old value.
		press(table, KeyEvent.VK_ESCAPE, 0);
		assertFalse(table.isEditing());
		assertEquals("Blue Harbour Foods", table.getValueAt(0, 1));
	}

	@Test
	public void missingRowFileLeavesColumnsOnly() {
		// The row file does not exist, so the model gets its 4 columns from the metadata but no
		// rows.
		AbstractRTableModel model = new AbstractRTableModel(TestRTable.COLUMN_META_DATA, "missing.xml");
		assertEquals(4, model.getColumnCount());
		assertEquals(0, model.getRowCount());
		assertEquals(0, new RTable().getRowCount());
	}

	/**
	 * A second data file replaces the rows; a customer with fewer values than columns shows empty
	 * cells (the models read files under classes/, so ../target/ reaches the build folder).
	 */
	@Test
	public void xmlTableModelReplacesRowsAndFillsShortOnes() throws Exception {
		// The path is relative to the working directory, so the file lands in target under the
		// repository root.
		Files.write(Paths.get("target/ShortRow.xml"), "<customers><customer customerId=\"S01\"/></customers>".getBytes());
		XMLTableModel model = new XMLTableModel("ColumnSAXMetaData.xml", "TableMetaData.xml");
		model.setDataFile("../target/ShortRow.xml");
		// Setting a new data file replaces the rows the constructor loaded, leaving only S01.
		assertEquals(1, model.getRowCount());
		// S01 has only its id attribute, so column 1 reads as an empty string, not null.
		assertEquals("", model.getValueAt(0, 1));
	}

	static void assertTable(JTable table, String lastColumn, int rows, String secondCell) {
		assertEquals("Custid", table.getColumnName(0));
		assertEquals(lastColumn, table.getColumnName(table.getColumnCount() - 1));
		assertEquals(rows, table.getRowCount());
		assertEquals(secondCell, table.getValueAt(0, 1));
	}

	/** The table of the one frame still on screen. */
	static JTable shownTable() {
		// The first displayable frame in getFrames order is used; null is returned when none is
		// displayable.
		for (Frame frame : Frame.getFrames()) {
			if (frame.isDisplayable()) {
				JTable table = Screens.find(frame, JTable.class, null);
				// Disposing here leaves the next program's frame as the only displayable one.
				frame.dispose();
				return table;
			}
		}
		return null;
	}

	static void press(JTable table, int key, int modifiers) {
		// The binding is read from the WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so only keys
		// registered there can be pressed this way.
		Object name = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke(key, modifiers));
		table.getActionMap().get(name).actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
	}
}
