package com.velnebex.domain.bos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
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
		assertTrue(new Book().toXmlString().contains("<Class>com.velnebex.domain.bos.Book</Class>"));
	}

	/** Setters fire once per new reference, and not again for the same one. */
	@Test
	public void settersFireOnlyForNewReference() {
		Country country = new Country();
		List<String> fired = new ArrayList<String>();
		country.addPropertyChangeListener(event -> fired.add(event.getPropertyName()));
		String india = "India";
		Continent asia = new Continent();
		country.setName(india);
		country.setName(india);
		country.setContinent(asia);
		country.setContinent(asia);
		assertEquals("[name, continent]", fired.toString());
	}
}
