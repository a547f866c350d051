/*
 * Declares one method that returns a JDBC Connection or throws SQLException.
 */
package com.velnebex.testcases.core;

import java.sql.Connection;
import java.sql.SQLException;

public interface DataSource {
	
	Connection getConnection() throws SQLException;
}
