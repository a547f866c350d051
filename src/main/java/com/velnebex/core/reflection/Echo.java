package com.velnebex.core.reflection;

/**
 * Sample class whose eval method prints the given message.
 */
public class Echo {

	/**
	 * @param message the message to print
	 */
	public void eval(final String message) {
		// A null message prints as the text null rather than throwing.
		System.out.println("Echo - eval("+message+")");
	}

}
