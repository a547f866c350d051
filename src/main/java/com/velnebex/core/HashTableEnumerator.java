/*
 * Enumerates the keys or the values of a chained hash table. It scans the bucket array from the
 * last index down and follows each bucket's getNextEntry chain. hasMoreElements may advance index
 * and cache the entry it finds in nextEntry, which nextElement then returns. Once every bucket is
 * passed, nextElement throws NoSuchElementException.
 */
package com.velnebex.core;

import java.util.Enumeration;
import java.util.NoSuchElementException;

final class HashTableEnumerator<E> implements Enumeration<E> {

	private int index;

	private HashTableEntry hashTableEntries[];
	private HashTableEntry nextEntry;

	private boolean enumKeys;

	HashTableEnumerator(HashTableEntry[] hashTableEntries, boolean enumKeys) {
		this.hashTableEntries = hashTableEntries;
		this.index = hashTableEntries.length;
		this.enumKeys = enumKeys;
	}

	protected boolean isEnumKeys() {
		return enumKeys;
	}

	public boolean hasMoreElements() {

		boolean result = nextEntry != null;

		if (CoreUtility.isNull(nextEntry)) {
			while (index-- > 0) {
				if ((nextEntry = hashTableEntries[index]) != null) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	public E nextElement() {

		HashTableEntry tableEntry;

		if (nextEntry == null) {
			while ((index-- > 0) && ((nextEntry = hashTableEntries[index]) == null))
				;
		}
		if (nextEntry != null) {
			tableEntry = nextEntry;
			nextEntry = tableEntry.getNextEntry();
			return isEnumKeys() ? (E) tableEntry.getKey() : (E) tableEntry.getValue();
		}
		throw new NoSuchElementException("HashTableEnumerator!");
	}
}
