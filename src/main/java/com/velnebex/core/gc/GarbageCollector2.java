/*
 * Allocates objects forever into a ring of 1,048,576 slots, counting each one; an object becomes
 * unreachable once its slot is overwritten.
 */
package com.velnebex.core.gc;

public class GarbageCollector2 extends AbstractGarbageCollection {

	/** {@inheritDoc} */
	@Override
	public void run() {
		Object[] pool = new Object[1024 * 1024];
		int count = 0;
		while (true) {
			pool[Math.floorMod(count++, pool.length)] = new Object();
			incCount();
		}

	}
}
