/*
 * Allocates throwaway objects forever, counting each one, so run never returns.
 */
package com.velnebex.core.gc;

public class GarbageCollector extends AbstractGarbageCollection {

	/** {@inheritDoc} */
	@Override
	public void run() {
		while (true) {
			new Object();
			incCount();
		}
	}
}
