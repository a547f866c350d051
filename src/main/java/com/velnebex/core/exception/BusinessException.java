package com.velnebex.core.exception;

/**
 * Thrown when a business rule refuses an operation.
 */
public class BusinessException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception, so callers must catch or declare it. Only a message is kept.
	 */
	public BusinessException(String message) {
		super(message);
	}
}
