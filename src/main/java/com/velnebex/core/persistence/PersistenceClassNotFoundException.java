/*
 * Subtype of PersistenceException whose four constructors pass their arguments straight to the
 * parent; the builder and session open declare it among their failures.
 */
package com.velnebex.core.persistence;

public class PersistenceClassNotFoundException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	public PersistenceClassNotFoundException() {
	}

	public PersistenceClassNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public PersistenceClassNotFoundException(String message) {
		super(message);
	}

	public PersistenceClassNotFoundException(Throwable cause) {
		super(cause);
	}

}
