/*
 * Prints wall-clock millisecond timings around a single assignment, an if/else, and loops of 65635
 * iterations of each.
 */
package com.velnebex.testcases.core;

public class TestTernaryOperator {

	public static void main(String[] args) {
		int ternary = 0;
		int result = 1;
		long start = System.currentTimeMillis();
		System.out.println("before : "+start);
		result = 1;
		System.out.println("after : "+(System.currentTimeMillis()-start));
		start = System.currentTimeMillis();
		System.out.println("before if : "+start);
		if(ternary == 0){
			ternary = 1;
		}else{
			ternary = 2;
		}
		System.out.println("after if : "+(System.currentTimeMillis()-start));
		System.out.println("=================");
		// start was last set before the if/else timing, so both later "after" values are
		// cumulative from that point, not per loop.
		System.out.println("before : "+start);
		for(int i =0; i<65635 ; i++)
			result = 1;
		System.out.println("after : "+(System.currentTimeMillis()-start));
		System.out.println("before : "+start);
		// ternary is already 1 here, so every iteration takes the else branch and assigns 2.
		for(int i =0; i<65635 ; i++)
			if(ternary == 0){
				ternary = 1;
			}else{
				ternary = 2;
			}
		System.out.println("after : "+(System.currentTimeMillis()-start));
	}

}
