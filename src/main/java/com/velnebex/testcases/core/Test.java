/*
 * Base class whose constructor replaces the initial 10 with 100 and prints it.
 */
package com.velnebex.testcases.core;

class Test {
	protected int i = 10;

	public Test() {
		i = 100;
		System.out.println("Test, i = " + this.i);
	}
	
	void test(){
		System.out.println("Test.test, i : " + this.i);
	}
}
