/*
 * Lazily creates one shared HTMLUtility through double-checked locking in getInstance. readResolve
 * swaps any deserialized copy for that shared instance, and the class has no other behavior.
 */
package com.velnebex.core;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class HTMLUtility implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(HTMLUtility.class, false);

	private static HTMLUtility instance;

	private HTMLUtility() {
		logger.info("HTMLUtility()");
	}

	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	public static HTMLUtility getInstance() {
		if (instance == null) {
			synchronized (HTMLUtility.class) {
				if (instance == null) {
					instance = new HTMLUtility();
				}
			}
		}
		return instance;
	}
}
