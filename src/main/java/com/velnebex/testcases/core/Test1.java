/*
 * Subclass whose own field i hides Test.i; test() prints this class's value.
 */
package com.velnebex.testcases.core;

class Test1 extends Test {
	int i = 20;

	public Test1() {
		i = 200;
		System.out.println("Test2, i = " + this.i);
	}
	
	@Override
	void test(){
		System.out.println("Test2.test, i = " + this.i);
	}
}
