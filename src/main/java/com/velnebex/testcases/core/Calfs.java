/*
 * An Elephant subtype whose constructor only forwards name and weight.
 */
package com.velnebex.testcases.core;

class Calfs extends Elephant {
	protected Calfs(String name, int weight) {
		super(name, weight);
	}
}
