/*
 * Auto-save callbacks: a doSave query, three hooks receiving an AutoSaveEvent, and saveDone taking
 * plain values.
 */
package com.velnebex.core.persistence;

public interface AutoSaveEventListener {
	boolean doSave ();
	void preSave (AutoSaveEvent autoSaveEvent);
	void save (AutoSaveEvent autoSaveEvent);
	void postSave (AutoSaveEvent autoSaveEvent);
	void saveDone (int weakReferenceObjectsCount, int savedObjectsCount, long duration);
}
