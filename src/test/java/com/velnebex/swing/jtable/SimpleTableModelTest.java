package com.velnebex.swing.jtable;

import static org.junit.Assert.assertEquals;

import com.velnebex.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * F4: the list table model shows its column names and keeps the values set into it, also in a row
 * that was null.
 */
public class SimpleTableModelTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@Test
	public void headerShowsColumnsAndValuesAreStored() {
		// The lists can be changed, since values are stored into them. Row 1 is null, and setting
		// a cell must make the row while its other cell stays null.
		List<List<?>> rows = new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList("1", "Ann")), null));
		JTable table = new JTable(new SimpleTableModel(Arrays.asList("Id", "Name"), rows));
		assertEquals("Name", table.getColumnName(1));
		table.getModel().setValueAt("Bea", 0, 1);
		table.getModel().setValueAt("Cy", 1, 1);
		assertEquals("Bea", table.getValueAt(0, 1));
		assertEquals("Cy", table.getValueAt(1, 1));
		assertEquals(null, table.getValueAt(1, 0));
	}
}
