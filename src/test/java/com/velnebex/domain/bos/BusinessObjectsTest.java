package com.velnebex.domain.bos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import com.velnebex.SystemOut;

public class BusinessObjectsTest {

	/** C1: City's main prints the whole chain down to the Continent; Book writes itself as XML. */
	@Test
	public void cityMainPrintsChainAndBookWritesXml() throws Exception {
		String out = SystemOut.capture(() -> City.main(new String[0]));
		assertTrue(out, out.contains("City: <Name:Rohtak, Code:01262, Zip:124001, State: <Name:Haryana, "
				+ "Code:01262, Country: <Name:India, Code:91, Continent: <Name:Asia, Code:xxx>>>>"));
		// The Class element holds the fully qualified class name.
		assertTrue(new Book().toXmlString().contains("<Class>com.velnebex.domain.bos.Book</Class>"));
	}

	/** Setters fire once per new reference, and not again for the same one. */
	@Test
	public void settersFireOnlyForNewReference() {
		Country country = new Country();
		List<String> fired = new ArrayList<String>();
		country.addPropertyChangeListener(event -> fired.add(event.getPropertyName()));
		// The same String instance goes in twice, so the second call sees an identical reference
		// and fires nothing.
		String india = "India";
		Continent asia = new Continent();
		country.setName(india);
		country.setName(india);
		country.setContinent(asia);
		country.setContinent(asia);
		// Property names are recorded in firing order.
		assertEquals("[name, continent]", fired.toString());
	}

	/** Book writes a date as day-month-year with the real month, and reads that form back. */
	@Test
	public void bookDateRoundTrips() {
		Book book = new Book();
		// GregorianCalendar months count from zero, so 2 is March, which dateToString writes as 3.
		Date march5 = new GregorianCalendar(2020, 2, 5).getTime();
		assertEquals("5-3-2020", book.dateToString(march5));
		// Reading back must give exactly the midnight instant the calendar built.
		assertEquals(march5, book.stringToDate(book.dateToString(march5)));
	}

	@Test
	public void employeesKeepTheirNames() {
		// Index 0 holds id 2, so list position and id differ.
		Employee employee = Employee.getEmployeeList().get(0);
		assertEquals("2 Alan Brooks", employee.getId() + " " + employee.getFirstName() + " " + employee.getLastName());
		assertEquals("Cyra", Employee.getEmployeeList().get(2).getFirstName());
	}

	@Test
	public void phoneRemovesTheGivenExtensions() {
		Phone phone = new Phone();
		// Wrapped in an ArrayList because a fixed-size Arrays.asList list throws if elements are
		// removed from it in place.
		phone.setExtensions(new ArrayList<Integer>(Arrays.asList(318523, 318524, 318525)));
		// Removal is by value: 318524 is an Integer element, not an index.
		phone.removeExtensions(Arrays.asList(318524));
		assertEquals(Arrays.asList(318523, 318525), phone.getExtensions());
	}

	/** A module whose parent lists it among its children prints without recursing forever. */
	@Test
	public void moduleInItsParentsChildrenPrints() {
		Module parent = new Module();
		parent.setName("Web Aspect Phone");
		Module child = new Module();
		child.setName("KeyPad");
		child.setParent(parent);
		// Child and parent now refer to each other. The expected text shows the child's parent by
		// name only, which keeps toString from recursing.
		parent.setChildren(Collections.singleton(child));
		assertTrue(parent.toString(), parent.toString().contains("children=[Module <id=null, name=KeyPad, description=null, parent=Web Aspect Phone"));
	}
}
