/*
 * Holds one lazily created, serializable instance of a class with no other behaviour; getInstance
 * builds it on first use, and readResolve makes deserialization hand back that same shared object.
 */
package com.velnebex.core;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class ClassLoaderUtility implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(ClassLoaderUtility.class, false);
	private static ClassLoaderUtility instance;

	private ClassLoaderUtility() {
		logger.info("ClassLoaderUtility()");
	}
	/**
	 * Returns the shared instance, created first if getInstance has not yet run.
	 */
	private Object readResolve() throws ObjectStreamException {
		return getInstance(); 
	}
	public static ClassLoaderUtility getInstance() {
		if(instance==null) {
			synchronized (ClassLoaderUtility.class) {
				// Checked again under the class lock so a thread that waited there does not
				// replace the instance another thread just created.
				if(instance==null) {
					instance = new ClassLoaderUtility();
				}
			}
		}
		return instance;
	}
}
