package com.velnebex.core.xml;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XMLUtilityTest {

	@Test
	public void buildsEscapedElementsAndAttributes() {
		String xml = XMLUtility.startElement("Addresses", true)
				+ XMLUtility.generateElement("Address", "V & P. O. <Greenfield>")
				+ XMLUtility.generateElement("City", new String[] { "ZIP" }, new String[] { "1<2" }, true)
				+ XMLUtility.generateElement("Size", 1.5) + XMLUtility.endElement("Addresses");
		assertEquals("<Addresses>\n<Address>V &amp; P. O. &lt;Greenfield&gt;</Address>\n<City ZIP=\"1&lt;2\" />\n"
				+ "<Size>1.5</Size>\n</Addresses>\n", xml);
	}
}
