package com.velnebex.logger;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * <code>LogManager</code> hands out the loggers and configures them from a log4j 1 file
 * (dLog4j.properties or dLog4j.xml). Loggers made before configure() ran are reached too,
 * as they write through the log4j logger of the same name.
 */
public final class LogManager {

	static {
		// until configure() runs, log to the console
		if (!org.apache.log4j.Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
			// Only when log4j has no appenders, so a configuration log4j already loaded is kept
			// and no second console appender is added.
			BasicConfigurator.configure();
		}
	}

	private LogManager() {
	}

	public static Logger getLogger(Class<?> klass) {
		return getLogger(klass, true);
	}

	public static Logger getLogger(Class<?> klass, boolean debugEnabled) {
		// A new wrapper on each call; wrappers of one class share the log4j logger but not the
		// debug flag.
		return new Logger(org.apache.log4j.Logger.getLogger(klass), debugEnabled);
	}

	/**
	 * Returns the directory that holds the default configuration files, the root of the classes.
	 * 
	 * @param withSeparator
	 *            true to end the path with the file separator.
	 */
	public static String getDefaultConfigPath(boolean withSeparator) {
		URL url = LogManager.class.getResource("/dLog4j.properties");
		// A resource inside a jar has no directory of its own, so the working directory is used
		// instead.
		String path = (url != null && "file".equals(url.getProtocol()))
				? new File(url.getPath()).getParent() : System.getProperty("user.dir");
		return withSeparator ? path + File.separator : path;
	}

	/**
	 * Configures logging from the given file: a bare name is looked up on the class path, then in
	 * the default configuration directory; an .xml file is read as a log4j 1 XML configuration,
	 * anything else as properties. Logs to the console when the file is missing.
	 */
	public static void configure(String path) {
		URL url = null;
		File file = new File(path);
		try {
			if (file.isFile()) {
				url = file.toURI().toURL();
			} else {
				// Only the last part of the path is looked up, so conf/dLog4j.xml is searched as
				// /dLog4j.xml.
				url = LogManager.class.getResource("/" + file.getName());
			}
		} catch (MalformedURLException ex) {
			url = null;
		}
		// Reset in every branch, so the appenders of an earlier configuration are always dropped.
		org.apache.log4j.LogManager.resetConfiguration();
		if (url == null) {
			BasicConfigurator.configure();
			org.apache.log4j.Logger.getRootLogger().warn("Missing log configuration " + path + ", logging to the console.");
		} else if (path.endsWith(".xml")) {
			DOMConfigurator.configure(url);
		} else {
			PropertyConfigurator.configure(url);
		}
	}
}
