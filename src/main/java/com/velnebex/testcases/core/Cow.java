/*
 * A BaseAnimal subtype whose constructor forwards name and weight upward.
 */
package com.velnebex.testcases.core;

class Cow extends BaseAnimal {
	protected Cow(String name, int weight) {
		super(name, weight);
	}
}
