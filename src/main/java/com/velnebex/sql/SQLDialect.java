package com.velnebex.sql;

/**
 * The database servers DBUtils connects to: each names its JDBC driver and the URL of a database
 * on a server.
 */
public enum SQLDialect {
	/** MySQL, served here by MariaDB and its driver. */
	MYSQL("org.mariadb.jdbc.Driver", "jdbc:mariadb://%s:%s/%s");

	private final String driver;
	private final String url;

	private SQLDialect(String driver, String url) {
		this.driver = driver;
		this.url = url;
	}

	/**
	 * @return the class name of the JDBC driver
	 */
	public String getDriver() {
		return driver;
	}

	/**
	 * @return the JDBC URL of that database on the server at host:port
	 */
	public String getURL(String host, String port, String database) {
		return String.format(url, host, port, database);
	}
}
