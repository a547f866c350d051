/*
 * Parses a test XML file with DOMParser and checks the printed tree, one tab per depth with
 * attributes after the element name; a missing path must throw FileNotFoundException. It also
 * builds a small page with HTMLBuilder and checks the doctype, indentation and escaping.
 */
package com.velnebex.core.w3c.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnebex.SystemOut;
import com.velnebex.core.CoreUtility;
import com.velnebex.testcases.core.xml.TestDOMParser;

import java.io.FileNotFoundException;

import org.junit.Test;

public class DOMAndHTMLTest {

	@Test
	public void domParserPrintsElementsByDepth() throws Exception {
		String printed = SystemOut.capture(() -> new DOMParser().parseXmlFile(CoreUtility.pathString(TestDOMParser.class, "TestParser.xml")));
		// endsWith allows for other text printed before the tree.
		assertTrue(printed.endsWith("Library\n\tShelf id=\"1\"\n\t\tTitle: Proofs\n\t\tTitle: Algorithms\n"
				+ "\tShelf id=\"2\"\n\t\tTitle: Data Structures\n"));
	}

	@Test(expected = FileNotFoundException.class)
	public void domParserReportsMissingFile() throws Exception {
		new DOMParser().parseXmlFile("no/such/file.xml");
	}

	@Test
	public void htmlBuilderBuildsIndentedPage() {
		HTMLBuilder htmlBuilder = HTMLBuilder.newHTMLBuilder();
		htmlBuilder.setIndented(true);
		htmlBuilder.addDocType();
		htmlBuilder.startHTMLTag();
		htmlBuilder.startBodyTag();
		// The & in the heading text must come out as &amp;; with indenting on, elements inside
		// body get one tab while html and body get none.
		htmlBuilder.addHeading(1, "Heading & more");
		htmlBuilder.addParagraph("A paragraph.");
		htmlBuilder.endBodyTag();
		htmlBuilder.endHTMLTag();
		assertEquals("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n<html>\n<body>\n"
				+ "\t<h1>Heading &amp; more</h1>\n\t<p>A paragraph.</p>\n</body>\n</html>\n", htmlBuilder.toString());
	}
}
