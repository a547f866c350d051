/*
 * Keeps a running count that subclasses raise with incCount inside their own run loop.
 */
package com.velnebex.core.gc;

public abstract class AbstractGarbageCollection {

	private long count;

	public long getCount() {
		return count;
	}

	protected final void incCount() {
		++count;
	}

	public abstract void run();
}
