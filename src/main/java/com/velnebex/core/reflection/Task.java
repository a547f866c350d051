package com.velnebex.core.reflection;

/**
 * Sample class whose eval method prints the given objects.
 */
public class Task {

	/**
	 * @param objects the objects to print
	 */
	public void eval(final Object ... objects) {
		// Arrays.toString accepts a null array, and nested arrays print as type-and-hash text.
		System.out.println("Task - eval("+java.util.Arrays.toString(objects)+")");
	}

}
