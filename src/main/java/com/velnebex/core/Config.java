/*
 * Loads the application settings once, from Config.properties beside this class, into one shared
 * instance; the getters read the logging switches and the country from that set.
 */
package com.velnebex.core;

import java.util.Properties;

/**
 * <code>Config</code> holds the application settings, read once from Config.properties beside
 * this class.
 */
public final class Config {

	private static Config instance;

	private final Properties properties;

	private Config() {
		Properties loaded = IOUtility.loadProperties(Config.class.getResourceAsStream("Config.properties"));
		// When the loader gives null, an empty set stands in, so getCountry then returns null.
		properties = (loaded == null) ? new Properties() : loaded;
	}

	public static Config getInstance() {
		if (instance == null) {
			synchronized (Config.class) {
				// The second check, made under the lock, stops two threads that both saw null from
				// each building an instance.
				if (instance == null) {
					instance = new Config();
				}
			}
		}
		return instance;
	}

	public boolean isLog4jOn() {
		return CoreUtility.toBoolean(properties.getProperty("Log4jOn"));
	}

	public boolean isForceLogToConsole() {
		return CoreUtility.toBoolean(properties.getProperty("ForceLogToConsole"));
	}

	public String getCountry() {
		return properties.getProperty("Country");
	}
}
