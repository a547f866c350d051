/*
 * A BaseAnimal subtype whose constructor forwards name and weight upward.
 */
package com.velnebex.testcases.core;

class Elephant extends BaseAnimal {

	protected Elephant(String name, int weight) {
		super(name, weight);
	}
}
