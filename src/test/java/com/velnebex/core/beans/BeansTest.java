/*
 * Checks that a Font bean writes each property as a child element and its Alignment as a nested
 * element, with the horizontal value never set written as 0.
 */
package com.velnebex.core.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BeansTest {

	@Test
	public void fontWritesItsAlignmentAsNestedXml() {
		Font font = new Font();
		font.setFace("Serif");
		font.setSize(12.5);
		font.setBold(true);
		Alignment alignment = new Alignment();
		alignment.setVertical(2);
		font.setAlignment(alignment);
		assertEquals("<Font>\n<Face>Serif</Face>\n<Size>12.5</Size>\n<Bold>true</Bold>\n"
				+ "<Alignment>\n<Horizontal>0</Horizontal>\n<Vertical>2</Vertical>\n</Alignment>\n</Font>\n", font.toXmlString());
	}
}
