package com.ddtek.jdbc.sqlserver;

import java.sql.DriverManager;
import java.sql.SQLException;

import sun.jdbc.odbc.JdbcOdbcDriver;

/**
 * Stand-in for the commercial SQL Server driver. It takes
 * <code>jdbc:datadirect:sqlserver://host:port;DatabaseName=&lt;name&gt;;...</code> URLs without
 * reaching the host: the database name is looked up in <code>stubs/datasources.properties</code>
 * like an ODBC data source name, which maps it to an H2 database in SQL Server mode.
 */
public class SQLServerDriver extends JdbcOdbcDriver {

	static {
		try {
			DriverManager.registerDriver(new SQLServerDriver());
		} catch (SQLException ex) {
			throw new ExceptionInInitializerError(ex);
		}
	}

	@Override
	protected String getPrefix() {
		return "jdbc:datadirect:sqlserver:";
	}

	/**
	 * @return the value of the URL's DatabaseName property, empty when it names none
	 */
	@Override
	protected String getDataSourceName(String url) {
		for (String property : url.split(";")) {
			if (property.regionMatches(true, 0, "DatabaseName=", 0, 13)) {
				return property.substring(13);
			}
		}
		return "";
	}
}
