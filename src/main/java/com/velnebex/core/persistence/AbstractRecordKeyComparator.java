/*
 * Orders record keys for a RecordKeyManager. It unwraps each RecordKey's key and compares the two
 * keys with the supplied comparator, or with natural compareTo when that comparator is null.
 */
package com.velnebex.core.persistence;

import java.util.Comparator;

public abstract class AbstractRecordKeyComparator <K extends Comparable<K>> implements RecordKeyManager {
	
	/**
	 * May be null, which selects the keys' natural ordering.
	 */
	private final Comparator<? super K> comparator;
	
	public AbstractRecordKeyComparator (Comparator<? super K> comparator) {
		this.comparator = comparator;
	}

	@Override
	public int compareRecordKeys (RecordKey leftRecordKey, RecordKey rightRecordKey) throws HeapException {
		@SuppressWarnings("unchecked")
		final K leftKey = (K)leftRecordKey.getKey();
		@SuppressWarnings("unchecked")
		final K rightKey = (K)rightRecordKey.getKey();
		return (comparator == null) ? leftKey.compareTo(rightKey) : comparator.compare(leftKey, rightKey);
	}

}
