/*
 * A javax.sql.DataSource that opens connections through DriverManager against a URL stored with
 * setURL. The constructor loads a SQL Server driver class by name. Both getConnection forms pass
 * the stored URL to DriverManager, print any SQLException to standard output and rethrow it.
 * setURL has to be called before a connection is requested.
 */
package com.velnebex.testcases.swing.jdbc;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class RDataSource implements DataSource, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read through getURL by both getConnection forms; it stays null until setURL runs.
	 */
	private String url;

	/**
	 * @return the url
	 */
	public String getURL() {
		return url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setURL(String url) {
		this.url = url;
	}

	/**
	 * Loading the driver class by name lets it register itself with DriverManager. If the class is
	 * missing, the error is only printed and the object is still built, so the failure shows up
	 * later as an SQLException from getConnection unless another registered driver accepts the
	 * URL.
	 */
	public RDataSource() {

		try {
			Class.forName("com.ddtek.jdbc.sqlserver.SQLServerDriver");
		} catch (ClassNotFoundException ex) {
			System.out.println("Error Loading Driver : " + ex);
		}
	}

	/**
	 * @see javax.sql.DataSource#getConnection(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public Connection getConnection(String username, String password)
			throws SQLException {
		// A failed connection is printed and thrown on to the caller.
		try {
			// DriverManager uses the first registered driver that accepts this URL; the caller
			// owns the returned connection and has to close it.
			Connection conn = DriverManager.getConnection(getURL(), username,
					password);
			return conn;

		} catch (SQLException ex) {
			System.out.println("" + ex);
			throw ex;
		}
	}

	/**
	 * Builds an instance and sets its URL only; no connection is opened, so running it exercises
	 * just the driver loading.
	 */
	public static void main(String[] args) {
		RDataSource rDataSource = new RDataSource();
		rDataSource
				.setURL("jdbc:datadirect:sqlserver://203.0.113.11433;DatabaseName=Vines");
	}

	/**
	 * @see javax.sql.DataSource#getConnection()
	 */
	@Override
	public Connection getConnection() throws SQLException {
		// Uses fixed credentials; like the two-argument form, a failed connection is printed and
		// thrown on.
		try {
			Connection conn = DriverManager
					.getConnection(getURL(), "sa", "<password>");
			return conn;

		} catch (SQLException ex) {
			System.out.println("" + ex);
			throw ex;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.sql.CommonDataSource#getLogWriter()
	 */
	@Override
	public PrintWriter getLogWriter() throws SQLException {
		throw new UnsupportedOperationException(
				"Method getLogWriter() not yet implemented.");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.sql.CommonDataSource#setLogWriter(java.io.PrintWriter)
	 */
	@Override
	public void setLogWriter(PrintWriter out) throws SQLException {
		throw new UnsupportedOperationException(
				"Method setLogWriter() not yet implemented.");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.sql.CommonDataSource#setLoginTimeout(int)
	 */
	@Override
	public void setLoginTimeout(int seconds) throws SQLException {
		throw new UnsupportedOperationException(
				"Method setLoginTimeout() not yet implemented.");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.sql.CommonDataSource#getLoginTimeout()
	 */
	@Override
	public int getLoginTimeout() throws SQLException {
		throw new UnsupportedOperationException(
				"Method getLoginTimeout() not yet implemented.");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.sql.CommonDataSource#getParentLogger()
	 */
	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Wrapper#unwrap(java.lang.Class)
	 */
	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.Wrapper#isWrapperFor(java.lang.Class)
	 */
	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

}
