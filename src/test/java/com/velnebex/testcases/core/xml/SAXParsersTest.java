/*
 * Checks the SAX handlers for addresses, employees and books by running each through
 * XMLUtility.parse and asserting on fragments of the XML its toXMLString builds back. The whole
 * generated text is passed as the failure message so a mismatch shows the full document. The book
 * test also writes that text to a temporary file and parses it again, requiring the same output. A
 * truncated document must raise SAXException and leave the address parser with no list.
 */
package com.velnebex.testcases.core.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.XMLUtility;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.xml.sax.SAXException;

public class SAXParsersTest {

	@Test
	public void addressParserReadsUrlAndWritesBack() throws Exception {
		AddressParser parser = new AddressParser();
		// The address file is passed as a URL string from getResource, while the other tests pass
		// a path from CoreUtility.pathString, so both kinds of location go through
		// XMLUtility.parse.
		XMLUtility.parse(AddressParser.class.getResource("Address.xml").toExternalForm(), parser);
		assertEquals(2, parser.getAddresses().size());
		String xml = parser.toXMLString();
		assertTrue(xml, xml.startsWith("<Addresses>\n<Address>\n<Street>12 MG Road</Street>\n<City>Bengaluru</City>"));
		assertTrue(xml, xml.contains("<PinCode>NW1 6XE</PinCode>\n<Country>United Kingdom</Country>\n</Address>\n</Addresses>"));
	}

	@Test
	public void employeeParserKeepsEachEmployeesAddress() throws Exception {
		EmployeeParser parser = new EmployeeParser();
		XMLUtility.parse(CoreUtility.pathString(EmployeeParser.class, "Employee.xml"), parser);
		// Index 1 is the second employee; checking its city shows each employee keeps its own
		// nested address rather than the last one read.
		assertEquals("E102", parser.getEmployees().get(1).getId());
		assertEquals("London", parser.getEmployees().get(1).getAddress().getCity());
		String xml = parser.toXMLString();
		assertTrue(xml, xml.contains("<Employee Id=\"E101\">\n<Name>Asha Rao</Name>\n<Address>\n<Street>12 MG Road</Street>"));
		assertTrue(xml, xml.contains("<Name>John Smith</Name>\n<Address>\n<Street>221B Baker Street</Street>"));
	}

	@Test
	public void bookParserReadsAuthorsPriceAndDate() throws Exception {
		BookParser parser = new BookParser();
		XMLUtility.parse(CoreUtility.pathString(BookParser.class, "Books.xml"), parser);
		String xml = parser.toXMLString();
		// The price is written as 72.0, the default text of a Java double or float, and the
		// authors come back nested one per Author element in file order.
		assertTrue(xml, xml.contains("<Price>72.0</Price>\n<Authors>\n<Author>Robert Sedgewick</Author>\n<Author>Kevin Wayne</Author>\n</Authors>"));
		// The ampersand must be escaped as &amp; again so the generated text stays well-formed
		// XML.
		assertTrue(xml, xml.contains("<Description>Logic &amp; computation</Description>\n<PublicationDate>15-0-2011</PublicationDate>"));

		// the XML written is read back to the same books; a book without a date writes an empty element
		File written = File.createTempFile("books", ".xml");
		written.deleteOnExit();
		Files.write(written.toPath(), xml.getBytes());
		BookParser again = new BookParser();
		XMLUtility.parse(written.getPath(), again);
		// Parsing the written text must regenerate exactly the same string, so reading and writing
		// agree on every field, the date format included.
		assertEquals(xml, again.toXMLString());
		assertTrue(new Book().toXmlString().contains("<PublicationDate />"));
	}

	@Test
	public void unfinishedDocumentGivesNoAddresses() throws Exception {
		File file = File.createTempFile("address", ".xml");
		// The document stops inside an open Street element, so the parser hits end of input with
		// tags still open.
		Files.write(file.toPath(), "<Addresses><Address><Street>x</Street>".getBytes());
		AddressParser parser = new AddressParser();
		try {
			XMLUtility.parse(file.getPath(), parser);
			fail();
		} catch (SAXException expected) {
			// After the failure getAddresses must be null, not a partial list, and toXMLString
			// must give an empty string.
			assertNull(parser.getAddresses());
			assertEquals("", parser.toXMLString());
		} finally {
			// The temporary file is deleted whether the parse fails as expected, succeeds or an
			// assertion throws.
			file.delete();
		}
	}
}
