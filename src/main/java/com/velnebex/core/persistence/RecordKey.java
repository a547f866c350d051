/*
 * Contract for a record key: its hash, ordering, serialized bytes and decoded object.
 */
package com.velnebex.core.persistence;

public interface RecordKey {

	public int getHashcode();

	public int compareTo(RecordKey recordKey);

	public int getDataSize();

	public byte[] getData();

	public Object getKey() throws HeapException;

}
