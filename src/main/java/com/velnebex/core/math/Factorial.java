/*
 * Computes n! four ways, each with its own result range: an int loop, int recursion, a 21-entry
 * long table that rejects inputs above 20, and a BigInteger table with no upper bound. All four
 * reject negative input with IllegalArgumentException. computeFactorial runs a console loop over
 * dynamicFactorial.
 */
package com.velnebex.core.math;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;

public final class Factorial {

	static public int factorial (int number) {
		if (number < 0) {
			throw new IllegalArgumentException("number must be >= 0! number:" + number);
		}
		// The result is exact only up to 12! (479001600). From 13 on, the int product wraps
		// without any exception.
		int factorial = 1;
        for (int i = 2 ; i <= number ; i++) {
        	factorial *= i;
		}  
        return factorial;
	}
	
	// not efficient
	static public int factorialRecursion (int number) {
		if (number < 0) {
			throw new IllegalArgumentException("number must be >= 0! number:" + number);
		}
		// Covers both 0 and 1. Each unit of number adds one stack frame.
		if (number <= 1) {
			return 1;
		}
        return number * factorialRecursion(number - 1);              
	}
	
	static public long dynamicFactorial (int number) {
		// Size 21 holds 0! through 20!, the largest factorial that fits in a long. The table is
		// rebuilt on every call.
		final long[] table = new long[21];
		table[0]  = 1;
		if (number >= table.length) {
			throw new IllegalArgumentException("Overflow; number is too large!");
		} else if (number < 0) {
			throw new IllegalArgumentException("number must be non-negative!");
		}
		for (int i = 0; i < number; i++) {
			table[i + 1] = table[i] * (i + 1);
		}
		return table[number];
	}

	static public BigInteger bigFactorial (int number) {
		final ArrayList<BigInteger> table = new ArrayList<BigInteger>();
		table.add(BigInteger.ONE);
		if (number < 0) {
			throw new IllegalArgumentException("number must be non-negative!");
		}
		// Grows the list from index 1 to number. For 3 it appends 1, 2 and 6, then returns get(3)
		// = 6. For 0 the loop is skipped and 1 is returned.
		for (int size = table.size() ; size <= number ; size++) {
			final BigInteger lastfact = table.get(size - 1);
			final BigInteger nextfact = lastfact.multiply(BigInteger.valueOf(size));
			table.add(nextfact);
		}
		return table.get(number);
	}
	
	static public void computeFactorial() {
		final BufferedReader bReader = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			try {
				System.out.print("Compute Factorial > ");
				String line = bReader.readLine();
				// End of input (null) or the exact text quit ends the loop. Parse errors and
				// out-of-range numbers print Invalid Input and the loop continues.
				if ((line == null) || (line.equals("quit"))) {
					break;
				}
				try {
					final int number = Integer.parseInt(line);
					System.out.println(number + "! = " + dynamicFactorial(number));
				} catch (Exception ex) {
					System.out.println("Invalid Input");
					ex.printStackTrace();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}	
		}
		System.out.println("Quit!");
	}
	
}
