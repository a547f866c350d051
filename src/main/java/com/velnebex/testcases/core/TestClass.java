/*
 * Prints how many days the current month has; table(n) prints the multiples n through 10n.
 */
package com.velnebex.testcases.core;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Generate a table of n, 2n, 3n... 10n.
 * 
 *
 */
public class TestClass {

	public void table(int n) {
		System.out.println("\nTablea of : " + n + "\n");

		int i = 0;
		for (i = 1; i <= 10; i++) {
			System.out.println("" + i * n);
		}
	}
	
	private int getDaysOfMonth(){
		// getActualMaximum gives the real length of the current month, for example 28 or 29 in
		// February.
		return new GregorianCalendar().getActualMaximum(Calendar.DATE);
	}
	
	public static void main(String[] args) {
		TestClass testingClass = new TestClass();
		System.out.println("Days of Month : " + testingClass.getDaysOfMonth());
	}

}
