package com.velnebex.testcases.core;

/**
 * This is sample interface for defining Animals
 */
interface Animal {

	/**
	 * Name and weight are the only things an animal exposes.
	 */
	String getName();

	int getWeight();

}
