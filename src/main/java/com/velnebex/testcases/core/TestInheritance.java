/*
 * Calls test on a Test1 held in a Test-typed variable, so dispatch follows the runtime class.
 */
package com.velnebex.testcases.core;

public class TestInheritance {

	public static void main(String[] args) {
		Test t = new Test1();
		t.test();
	}

}
