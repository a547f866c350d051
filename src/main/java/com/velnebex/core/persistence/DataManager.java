/*
 * Contract for data managers, each reporting a type string through getType.
 */
package com.velnebex.core.persistence;

public interface DataManager {
	
	String getType ();
	
}
