/*
 * Prints one enum constant twice: by its default name, NEXT, and through the added toLowerCase
 * helper, which gives next.
 */
package com.velnebex.testcases.core;

public class TaskEnumExample {
	enum TaskEnum {
		CREATED, NEXT, PREVIOUS, UPDATED, NO_TASK;
		
		public String toLowerCase() {
		    return toString().toLowerCase();
		  }
	}

	public static void main(String[] args) {
		System.out.println("Task: " + TaskEnum.NEXT);
		System.out.println("Task: " + TaskEnum.NEXT.toLowerCase());
	}

}
