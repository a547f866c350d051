package com.velnebex.core.json;

/**
 * One failure as JSON: the exception's class and message.
 */
public class JSONError {
	private String type;
	private String message;

	public JSONError(Throwable throwable) {
		this.type = throwable.getClass().getName();
		// The message can be null for exceptions created without one.
		this.message = throwable.getMessage();
	}
}
