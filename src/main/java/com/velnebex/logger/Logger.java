package com.velnebex.logger;

/**
 * <code>Logger</code> writes through a log4j logger; its debug lines are written only while debug
 * is enabled on it, or when the configuration sets a level for this logger by its name.
 */
public class Logger {

	private final org.apache.log4j.Logger logger;
	private boolean debugEnabled;

	Logger(org.apache.log4j.Logger logger, boolean debugEnabled) {
		this.logger = logger;
		this.debugEnabled = debugEnabled;
	}

	public boolean isDebugEnabled() {
		// True only when the flag or a level set on this logger allows debug, and log4j's
		// effective level is DEBUG or finer.
		return isDebugOn() && logger.isDebugEnabled();
	}

	public void setDebugEnabled(boolean debugEnabled) {
		this.debugEnabled = debugEnabled;
	}

	public void debug(Object message) {
		if (isDebugOn()) {
			logger.debug(message);
		}
	}

	private boolean isDebugOn() {
		// getLevel() is the level set on this logger itself and null when only inherited, so
		// setting any level for it turns debug on.
		return debugEnabled || logger.getLevel() != null;
	}

	public void info(Object message) {
		logger.info(message);
	}

	public void warn(Object message) {
		logger.warn(message);
	}

	public void error(Object message) {
		if (message instanceof Throwable) {
			// The throwable's message, which may be null, becomes the text, and its stack trace is
			// logged.
			logger.error(((Throwable) message).getMessage(), (Throwable) message);
		} else {
			logger.error(message);
		}
	}

	public void error(Object message, Throwable throwable) {
		logger.error(message, throwable);
	}
}
