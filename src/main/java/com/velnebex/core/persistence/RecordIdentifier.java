/*
 * Identifies a record by a plain long, or, when value is -1, by a wrapped RecordKey. For keyed
 * identifiers the key supplies data, size, hash, equality and ordering; plain ones report no data.
 * Ordering sorts by value first, then by key.
 */
package com.velnebex.core.persistence;

import java.io.Serializable;

/**
 * RecordIdentifier represents unique id/key to identify the record.
 * A value of -1 means the identifier is backed by a {@link RecordKey}.
 */
public class RecordIdentifier implements Comparable<RecordIdentifier>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * ZERO has value 0; LAST has Long.MAX_VALUE, so it sorts after every plain identifier.
	 */
	public static final RecordIdentifier ZERO = new RecordIdentifier();

	public static final RecordIdentifier LAST = new RecordIdentifier(Long.MAX_VALUE);

	public final long value;

	private final RecordKey recordKey;

	/**
	 * Mutable and left out of equals, hashCode and compareTo, so changing it does not affect
	 * lookups.
	 */
	private int index;

	public RecordIdentifier() {
		this(0L);
	}

	public RecordIdentifier(int value) {
		this((long) value);
	}

	public RecordIdentifier(long value) {
		this.value = value;
		this.recordKey = null;
	}

	/**
	 * Creates the identifier following the given record identifier.
	 * @param recordIdentifier
	 */
	public RecordIdentifier(RecordIdentifier recordIdentifier) {
		// The next identifier: 5 gives 6; LAST wraps to Long.MIN_VALUE; a keyed identifier (-1)
		// gives 0 and drops its key.
		this.value = recordIdentifier.value +1L;
		this.recordKey = null;
	}

	public RecordIdentifier(RecordKey recordKey) {
		this.value = -1L;
		this.recordKey = recordKey;
	}

	public int getDataSize() {
		// Plain identifiers report size 0, and null for data and key.
		return value == -1L ? recordKey.getDataSize() : 0; 
	}

	public byte[] getData() {
		return value == -1L ? recordKey.getData() : null;
	}

	public Object getKey() throws HeapException {
		return value == -1L ? recordKey.getKey() : null;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public int hashCode() {
		// Folds the long the same way Long.hashCode does, adding the key's hash for keyed
		// identifiers; value 7 hashes to 7.
		return ((int) (value ^ (value >>> 32))) + (value == -1L ? recordKey.getHashcode() : 0); 
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (!(object instanceof RecordIdentifier))
			return false;
		// Values must match; at -1 the keys must also compare as 0.
		return value == ((RecordIdentifier) object).value && (value != -1L || 
				recordKey.compareTo(((RecordIdentifier) object).recordKey) == 0); 
	}

	@Override
	public String toString() {
		return value == -1L ? recordKey.toString() : String.valueOf(value);
	}

	@Override
	public int compareTo(RecordIdentifier recordIdentifier) {
		// Keyed identifiers (-1) sort before 0 and all positive values; two keyed ones fall back
		// to comparing their keys.
		return value < recordIdentifier.value ? -1 : value > recordIdentifier.value ? 1 :
			value == -1L && recordKey != null ? recordKey.compareTo(recordIdentifier.recordKey) : 0; 
	}

}
