/*
 * Checks XMLUtility's element builders and HTMLEntity's escaping of text and attribute values.
 */
package com.velnebex.core.xml;

import static org.junit.Assert.assertEquals;

import com.velnebex.core.w3c.dom.HTMLEntity;

import org.junit.Test;

public class XMLUtilityTest {

	@Test
	public void buildsEscapedElementsAndAttributes() {
		String xml = XMLUtility.startElement("Addresses", true)
				+ XMLUtility.generateElement("Address", "V & P. O. <Greenfield>")
				+ XMLUtility.generateElement("City", new String[] { "ZIP" }, new String[] { "1<2" }, true)
				+ XMLUtility.generateElement("Size", 1.5) + XMLUtility.endElement("Addresses");
		// Attribute values are escaped like element text, and the element built with the true flag
		// is written empty as a self-closing tag.
		assertEquals("<Addresses>\n<Address>V &amp; P. O. &lt;Greenfield&gt;</Address>\n<City ZIP=\"1&lt;2\" />\n"
				+ "<Size>1.5</Size>\n</Addresses>\n", xml);
	}

	@Test
	public void escapesEveryAmpersandAndWhatFollowsAnEntity() {
		assertEquals("<Note>&amp; more</Note>\n", XMLUtility.generateElement("Note", "& more"));
		assertEquals("x &lt;&amp;y", HTMLEntity.escapeXMLSequences("x <&y"));
		// An existing &amp; is left as one entity, and the < right after it is still escaped.
		assertEquals("a &amp;&lt;b", HTMLEntity.escapeXMLSequences("a &amp;<b"));
	}
}
