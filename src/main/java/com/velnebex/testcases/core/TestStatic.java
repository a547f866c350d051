/*
 * Declares a package-private class holding one instance int field, k, set to 0.
 */
package com.velnebex.testcases.core;

class TestStatic {

	int k = 0;

}
