/*
 * Checks what I10NUtility gives for a key in a bundle that cannot be found: the prefixed key in
 * double angle brackets, Integer.MIN_VALUE as an int and 0 as a mnemonic.
 */
package com.velnebex.core.i10n;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class I10NUtilityTest {

	@After
	public void clearPrefix() {
		// The key prefix is static state, so clearing it after each test keeps it from reaching
		// other tests.
		I10NUtility.setClassNameAsKeyPrefix(null);
	}

	@Test
	public void missingKeyIsKnownWithAKeyPrefix() {
		I10NUtility.setClassNameAsKeyPrefix("Main");
		I10NUtility resources = I10NUtility.getResources("no.such.Bundle");
		assertEquals("<<Main.width>>", resources.getString("width"));
		assertEquals(Integer.MIN_VALUE, resources.getValueAsInt("width"));
		assertEquals(0, resources.getMnemonic("width"));
	}
}
