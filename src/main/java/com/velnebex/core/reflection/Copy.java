package com.velnebex.core.reflection;

/**
 * Sample class whose eval method prints the given source and target.
 */
public class Copy {

	/**
	 * prints the given source and target
	 * @param source the source name
	 * @param target the target name
	 */
	public void eval(String source, String target) {
		// Arguments are concatenated as given, so a null prints as the text null.
		System.out.println("Copy - eval("+source+", "+target+")");
	}
	
}
