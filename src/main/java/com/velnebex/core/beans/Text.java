package com.velnebex.core.beans;

/**
 * 
 * <br>Class : Text
 * <br>Description : Simple Text class
 *
 */
public class Text {

	/**
	 * 
	 * Default constructor got enabled by default
	 * 
	 */

}
