/*
 * Base for allocation loops: run calls increment per step, and getCount reads the total.
 */
package com.velnebex.core.vm;

public abstract class GarbageCollection {

	private long count;

	/**
	 * @return the count
	 */
	public long getCount() {
		return count;
	}

	protected final void increment() {
		count += 1L;
	}

	public abstract void run();

}
