package com.velnebex.sql;

import com.velnebex.core.enums.QueryType;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Properties;

/**
 * Holds the one database connection of an application and builds its queries. The server's host
 * and port are read from the settings file db/db.properties (keys host and port; localhost:3306
 * when absent).
 */
public final class DBUtils {

	/** The settings file, relative to the working directory. */
	public static final String SETTINGS = "db/db.properties";

	private static final Logger logger = LogManager.getLogger(DBUtils.class);

	/**
	 * The one shared instance; every caller works on its single kept connection.
	 */
	private static final DBUtils instance = new DBUtils();

	private Connection connection;

	private DBUtils() {
	}

	public static DBUtils getInstance() {
		return instance;
	}

	/**
	 * Connects to the database and keeps the connection; a failure is only logged and leaves
	 * isConnected() false.
	 * 
	 * @return the connection, null when none could be made
	 */
	public Connection getConnection(SQLDialect dialect, String database,
			String user, String password) {
		Properties settings = new Properties();
		// Read on every call, relative to the working directory; a missing or unreadable file
		// leaves the defaults.
		try (InputStream in = new FileInputStream(SETTINGS)) {
			settings.load(in);
		} catch (IOException ex) {
			logger.debug("No " + SETTINGS + ", using localhost:3306");
		}
		String url = dialect.getURL(settings.getProperty("host", "localhost"),
				settings.getProperty("port", "3306"), database);
		try {
			// Loads the driver class so DriverManager can find a driver for the URL.
			Class.forName(dialect.getDriver());
			connection = DriverManager.getConnection(url, user, password);
		} catch (ClassNotFoundException | SQLException ex) {
			logger.error("No connection to " + url + ": " + ex);
			// A failure replaces any earlier connection with null, so isConnected() turns false.
			connection = null;
		}
		return connection;
	}

	public boolean isConnected() {
		return connection != null;
	}

	/**
	 * Runs a query on the kept connection.
	 */
	public ResultSet execute(String sql) throws SQLException {
		logger.debug("execute(" + sql + ")");
		// Needs a connection: before a successful getConnection this throws NullPointerException.
		return connection.createStatement().executeQuery(sql);
	}

	/**
	 * Builds a query on a table: SELECT reads the columns, INSERT and UPDATE take their values as
	 * parameters (one ? per column), DELETE removes rows. The where clause is left out when null.
	 */
	public String createQuery(QueryType type, String table, String[] columns,
			String where) {
		String names = String.join(", ", columns);
		String query;
		switch (type) {
		case SELECT:
			query = "SELECT " + names + " FROM " + table;
			break;
		case INSERT:
			// INSERT returns here and never takes the where clause. For table city with columns
			// name and zipCode: INSERT INTO city (name, zipCode) VALUES (?, ?).
			return "INSERT INTO " + table + " (" + names + ") VALUES ("
					+ String.join(", ", Collections.nCopies(columns.length, "?")) + ")";
		case UPDATE:
			// For columns name and zipCode: UPDATE city SET name = ?, zipCode = ?.
			query = "UPDATE " + table + " SET " + String.join(" = ?, ", columns) + " = ?";
			break;
		default:
			query = "DELETE FROM " + table;
		}
		// The where text is appended exactly as given.
		return where == null ? query : query + " WHERE " + where;
	}

	public String createSelectQuery(String table, String[] columns, String where) {
		return createQuery(QueryType.SELECT, table, columns, where);
	}
}
