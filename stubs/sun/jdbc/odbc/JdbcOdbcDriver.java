package sun.jdbc.odbc;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stand-in for the JDBC-ODBC bridge driver that Java dropped in version 8. It takes
 * <code>jdbc:odbc:&lt;data source name&gt;</code> URLs, looks the data source name up in the
 * settings file <code>stubs/datasources.properties</code> (relative to the working directory) and
 * hands the connection on to the JDBC URL found there (an H2 database).
 */
public class JdbcOdbcDriver implements Driver {

	/** The settings file mapping data source names to JDBC URLs. */
	public static final String SETTINGS = "stubs/datasources.properties";

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException ex) {
			throw new ExceptionInInitializerError(ex);
		}
	}

	/**
	 * @return the URL prefix this driver takes
	 */
	protected String getPrefix() {
		return "jdbc:odbc:";
	}

	/**
	 * @param url a URL this driver takes
	 * @return the data source name the URL names
	 */
	protected String getDataSourceName(String url) {
		return url.substring(getPrefix().length());
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String name = getDataSourceName(url);
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(SETTINGS)) {
			settings.load(in);
		} catch (IOException ex) {
			throw new SQLException("Cannot read " + SETTINGS + ": " + ex.getMessage(), ex);
		}
		String target = settings.getProperty(name);
		if (target == null) {
			throw new SQLException("Data source name not found in " + SETTINGS + ": " + name);
		}
		return DriverManager.getConnection(target, info);
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(getPrefix());
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
