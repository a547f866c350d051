/*
 * PersistenceException subtype for an invalid persistence class. Its four constructors pass
 * message and cause through unchanged, so any handler catching PersistenceException also catches
 * it.
 */
package com.velnebex.core.persistence;

public class InvalidPersistenceClassException extends PersistenceException {

	private static final long serialVersionUID = 1L;

	public InvalidPersistenceClassException () {
		super();
	}

	public InvalidPersistenceClassException (String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidPersistenceClassException (String message) {
		super(message);
	}

	public InvalidPersistenceClassException (Throwable cause) {
		super(cause);
	}

}
