package com.velnebex.core.vm;

/**
 * Allocates forever while keeping the last 1,048,576 objects reachable, so each one lives until
 * overwritten.
 */
public class GarbageCollectionPool extends GarbageCollection {

	@Override
	public void run() {

		// keeps a bounded ring of live objects while allocating new ones
		Object[] pool = new Object[1 << 20];
		int count = 0;

		for (;;) {
			// floorMod keeps the index in the pool when count wraps negative after 2^31 steps.
			pool[Math.floorMod(count++, pool.length)] = new Object();
			increment();
		}
	}

}
