/*
 * Singleton helper that maps a class and an image file name to a resource path under that class's
 * package's images folder. getImagePath only builds the string; it does not check that the
 * resource exists.
 */
package com.velnebex.core;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class ImageUtility implements Serializable {

	private static final long serialVersionUID = -5016398061201738976L;
	private static Logger logger = LogManager.getLogger(ImageUtility.class, false);

	private static ImageUtility instance;

	private ImageUtility() {
		logger.info("ImageUtility()");
	}

	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	public static ImageUtility getInstance() {
		if (instance == null) {
			synchronized (ImageUtility.class) {
				if (instance == null) {
					instance = new ImageUtility();
				}
			}
		}
		return instance;
	}

	/**
	 * Builds a slash-separated resource path from the class's package, with no leading slash. For
	 * example, com.velnebex.core and "logo.png" give "com/velnebex/core/images/logo.png".
	 */
	public String getImagePath(Class<?> klass, String imageName) {

		String packageName;
		String imagePath;

		// The isDebugEnabled checks keep the message strings from being concatenated when debug
		// logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("+getImagePath(" + klass + ", " + imageName + ")");
		}

		packageName = klass.getPackage().getName();

		if (logger.isDebugEnabled()) {
			logger.debug("packageName : " + packageName);
		}

		imagePath = packageName.replace('.', '/');
		imagePath = imagePath + "/images/" + imageName;

		if (logger.isDebugEnabled()) {
			logger.debug("-getImagePath(), imagePath : " + imagePath);
		}
		return imagePath;
	}

	public static void main(String[] args) {

		// Logging is configured first so the debug traces of the two calls below can appear; both
		// results are discarded.
		LogManager.configure("dLog4j.properties");

		ImageUtility.getInstance().getImagePath(ImageUtility.class, "");

		ImageUtility.getInstance().getImagePath(LogManager.class, "");
	}
}
