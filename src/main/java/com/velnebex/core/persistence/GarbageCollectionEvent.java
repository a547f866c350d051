/*
 * Empty marker interface for events passed to GarbageCollectorListener.
 */
package com.velnebex.core.persistence;

public interface GarbageCollectionEvent {
}
