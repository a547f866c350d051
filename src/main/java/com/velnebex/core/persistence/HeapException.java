/*
 * Checked exception declared by compareRecordKeys. Its four constructors pass message and cause
 * straight to Exception.
 */
package com.velnebex.core.persistence;

public class HeapException extends Exception {

	private static final long serialVersionUID = 1L;

	public HeapException () {
		super();
	}

	public HeapException (String message, Throwable cause) {
		super(message, cause);
	}

	public HeapException (String message) {
		super(message);
	}

	public HeapException (Throwable cause) {
		super(cause);
	}

}
