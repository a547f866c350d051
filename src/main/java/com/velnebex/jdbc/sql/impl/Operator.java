package com.velnebex.jdbc.sql.impl;

/**
 * 
 * This enum contains logical operators to be allowed across sql where clause
 * 
 */
public enum Operator {
	/**
	 * AND and OR are the only ways conditions can be joined in a where clause.
	 */
	AND, OR
}
