/*
 * Interface exposing two object counts and a duration for an auto-save.
 */
package com.velnebex.core.persistence;

public interface AutoSaveEvent {
	int weakReferenceObjectsCount ();
	int savedObjectsCount ();
	long getDuration ();
}
