/*
 * Single-method callback receiving a GarbageCollectionEvent, registered via
 * setGarbageCollectorListener.
 */
package com.velnebex.core.persistence;

public interface GarbageCollectorListener {
	void notifyGarbageCollector(GarbageCollectionEvent garbageCollectionEvent);
}
