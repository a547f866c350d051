package com.velnebex.core.persistence;

public interface RecordKeyManager {

	/**
	 * Wraps an application key in a key-backed RecordIdentifier.
	 */
	public RecordIdentifier createKey(Object key) throws HeapException;

	public int compareRecordKeys(RecordKey recordKey1, RecordKey recordKey2) throws HeapException;

	/**
	 * Read Key / Index
	 * @param data the key in byte array format
	 * @return key (the object)
	 */
	public Comparable<?> unmarshall(byte[] data) throws HeapException;

}
