/*
 * Prints Task.NEXT as string concatenation renders it, then the value its toLowerCase method
 * returns.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.enums.Task;

public class TestTask {

	public static void main(String[] args) {
		
		System.out.println("Task: "+Task.NEXT);
		System.out.println("Task: "+Task.NEXT.toLowerCase());
		
	}

}
