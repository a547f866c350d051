/*
 * Exercises the table that TestTXTTableModel shows for Customer.txt, as well as TXTTableModel and
 * DTable on their own. Finding the shown table, checking its contents and pressing keys all go
 * through XMLTablesTest helpers. Each test runs on the event thread, and every window is disposed
 * after it.
 */
package com.velnebex.testcases.swing.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velnebex.Screens;
import com.velnebex.swing.table.DTable;
import com.velnebex.swing.table.TXTTableModel;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * F2: the text table read from Customer.txt beside TXTTableModel.
 */
public class TXTTableTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void programShowsCustomerFile() {
		new TestTXTTableModel("Customer.txt");
		XMLTablesTest.assertTable(XMLTablesTest.shownTable(), "City", 3, "Greenway Markets");
	}

	/**
	 * Ctrl+I appends an empty row; Ctrl+D deletes the selected row, the bottom one too.
	 */
	@Test
	public void dtableKeysInsertAndDelete() {
		new TestTXTTableModel("Customer.txt");
		JTable table = XMLTablesTest.shownTable();
		XMLTablesTest.press(table, KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK);
		assertEquals(4, table.getRowCount());
		assertNull(table.getValueAt(3, 0));
		table.setRowSelectionInterval(3, 3);
		XMLTablesTest.press(table, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
		assertEquals(3, table.getRowCount());
		// Deleting the middle of the three rows moves the last one up to index 1, which the next
		// assertion reads.
		table.setRowSelectionInterval(1, 1);
		XMLTablesTest.press(table, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
		assertEquals("X3", table.getValueAt(1, 0));
	}

	/** A table made without a model has the keys too. */
	@Test
	public void emptyDTableInsertsWithCtrlI() {
		DTable table = new DTable();
		XMLTablesTest.press(table, KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK);
		assertEquals(1, table.getRowCount());
	}

	@Test
	public void missingFileLeavesModelEmpty() {
		// A file that cannot be read leaves the model with no columns instead of throwing.
		assertEquals(0, new TXTTableModel("Missing.txt").getColumnCount());
	}

	@Test(expected = IllegalStateException.class)
	public void emptyFileNameIsRefused() {
		// An empty name is refused with IllegalStateException rather than being handled like a
		// missing file.
		new TXTTableModel("");
	}
}
