package com.velnebex.core.beans;

/**
 * 
 * <br>Class : Label
 * <br>Description :  Label class
 *
 */
public class Label {
	
	/**
	 * 
	 * Default constructor got enabled by default
	 * 
	 */

}
