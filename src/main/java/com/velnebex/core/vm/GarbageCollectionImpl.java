/*
 * Allocates and drops an object forever, counting each; run never returns.
 */
package com.velnebex.core.vm;

public class GarbageCollectionImpl extends GarbageCollection {

	@Override
	public void run() {

		for (;;) {
			new Object();
			increment();
		}
	}

}
