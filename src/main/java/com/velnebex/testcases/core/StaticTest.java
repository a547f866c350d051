package com.velnebex.testcases.core;

/**
 * Test static: the class scope static int a keeps changing its value each time
 * Incr() is called.
 * 
 */
class StaticTest {

	public StaticTest() {
	}

	static int a = 0;

	/**
	 * a is shared by all instances and is not synchronized, so concurrent calls can lose
	 * increments.
	 */
	static int Incr(){
		a++;
		return a;
	}
}
