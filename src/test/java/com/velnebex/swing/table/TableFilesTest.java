package com.velnebex.swing.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import com.velnebex.SystemOut;

/**
 * F3 and F4: the column list as XML, and the model built from the column and customer files
 * beside DXMLTableModel.
 */
public class TableFilesTest {

	@Test
	public void columnsHandlerPrintsTheNamesItRead() throws Exception {
		// Only the columns block is checked, so main may print more around it.
		String printed = SystemOut.capture(() -> ColumnsHandler.main(new String[0]));
		assertTrue(printed, printed.contains(
				"<Columns>\n<Column name=\"Custid\" />\n<Column name=\"CompanyName\" />\n<Column name=\"Phone\" />\n</Columns>"));
	}

	@Test
	public void dxmlTableModelReadsColumnsAndCustomers() {
		DXMLTableModel model = new DXMLTableModel("ColumnMetaData.xml", "TableMetaData.xml");
		assertEquals(3, model.getColumnCount());
		assertEquals("Phone", model.getColumnName(2));
		assertEquals(2, model.getRowCount());
		assertEquals("K8", model.getValueAt(1, 0));
		assertEquals("555-0177", model.getValueAt(1, 2));
	}

	/** An empty field between two delimiters is an empty cell; the values after it keep their columns. */
	@Test
	public void dataFileKeepsEmptyFields() throws Exception {
		// The two delimiters in a row between X9 and Leeds make the empty second field.
		Files.write(Paths.get("target/EmptyField.txt"), "Custid|CompanyName|City\nX9||Leeds\n".getBytes());
		DataFileTableModel model = new DataFileTableModel("../target/EmptyField.txt");
		// The empty field gives "", not null, and Leeds stays in the third column.
		assertEquals("", model.getValueAt(0, 1));
		assertEquals("Leeds", model.getValueAt(0, 2));
	}
}
