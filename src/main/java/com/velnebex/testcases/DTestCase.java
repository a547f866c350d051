/*
 * Defines the status strings a test case reports, a validate check and an assertTrue hook for
 * implementations.
 */
package com.velnebex.testcases;

public interface DTestCase {
	
	public static final String QUEUED = "Queued!";
	public static final String RUNNING = "Running!";
	public static final String STOPPED = "Stopped!";
	public static final String SUCCEEDED = "Succeeded!";
	public static final String FAILED = "Failed!";
	
	public boolean validate();
	
	public void assertTrue(boolean bCondition);
}
