/*
 * Runs VOFactory.main with System.out captured, splits the output at a line of dashes and checks
 * that both halves match each other and the expected listing of copied folders and documents.
 */
package com.velnebex.domain.vos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.velnebex.SystemOut;

public class VOFactoryTest {

	/** C2: main copies folders and documents into transfer objects, by reflection and by inheritance alike. */
	@Test
	public void mainCopiesBothWays() throws Exception {
		String out = SystemOut.capture(() -> VOFactory.main(new String[0]));
		// The pattern matches a run of dashes plus a line break, so exactly two halves means one
		// separator line; the expected text keeps "size;" as printed.
		String[] halves = out.split("-+\\R");
		assertEquals(2, halves.length);
		assertEquals(halves[0], halves[1]);
		assertEquals(String.join(System.lineSeparator(), "[VOBusinessObject, hidden:true]", "", "[VOBusinessObject, hidden:false]",
				"", "", "[VOBusinessObject, type:doc, size;100]", "[VOBusinessObject, type:xls, size;400]", "", "",
				"[[VOBusinessObject, hidden:true], [VOBusinessObject, hidden:false]]", ""), halves[1]);
	}
}
