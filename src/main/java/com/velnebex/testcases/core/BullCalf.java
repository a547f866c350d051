/*
 * A Cow subtype whose constructor only forwards name and weight.
 */
package com.velnebex.testcases.core;

class BullCalf extends Cow{

	protected BullCalf(String name, int weight) {
		super(name, weight);
	}
}
