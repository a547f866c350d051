/*
 * Prints a long sample string whole, then again in chunks of LINE_WIDTH characters.
 */
package com.velnebex.testcases.core;

public class TestString {

	public static void main(String[] args) {

		final int LINE_WIDTH = 40;

		String str = "In February of 1995, the most popular server software on the Web was the public domain HTTP daemon " +
						"developed by Rob McCool at the National Center for Supercomputing Applications, " +
						"University of Illinois, Urbana-Champaign. However, development of that httpd had " +
						"stalled after Rob left NCSA in mid-1994, and many webmasters had";
		
		System.out.println("" + str);
		
		
		while (str.length() > LINE_WIDTH) {			
			System.out.println("" + str.substring(0, LINE_WIDTH));
			str = str.substring(LINE_WIDTH);
			// Each pass prints the first 40 characters and drops them, so a 130-character string
			// prints 40, 40 and 40, then its 10-character tail here.
			if(str.length() < LINE_WIDTH) {
				System.out.println(str);
			}
		}
	
	}
	
}
