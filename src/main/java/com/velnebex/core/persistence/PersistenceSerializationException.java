/*
 * Subtype of PersistenceException whose four constructors pass their arguments straight to the
 * parent; the builder and session open declare it among their failures.
 */
package com.velnebex.core.persistence;

public class PersistenceSerializationException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	public PersistenceSerializationException() {
	}

	public PersistenceSerializationException(String message, Throwable cause) {
		super(message, cause);
	}

	public PersistenceSerializationException(String message) {
		super(message);
	}

	public PersistenceSerializationException(Throwable cause) {
		super(cause);
	}

}
