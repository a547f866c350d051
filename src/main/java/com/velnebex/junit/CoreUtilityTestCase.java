/*
 * Declares a public class with no fields or methods.
 */
package com.velnebex.junit;

public class CoreUtilityTestCase {
	

}
