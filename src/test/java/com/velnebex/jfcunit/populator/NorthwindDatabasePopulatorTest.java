package com.velnebex.jfcunit.populator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

import com.velnebex.SystemOut;
import com.velnebex.jfcunit.DatabasePopulator;
import com.velnebex.testcases.swing.jdbc.RDataSource;

/**
 * The populator empties and fills Northwind1 through the SQL Server driver stand-in; RDataSource
 * reads it back through the same driver.
 */
public class NorthwindDatabasePopulatorTest {

	private static int count(Connection conn, String table) throws Exception {
		ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void emptiesAndFillsNorthwind() throws Exception {
		String printed = SystemOut.capture(() -> {
			NorthwindDatabasePopulator.main(new String[0]);
			NorthwindDatabasePopulator.main(new String[0]);
		});
		assertTrue(printed.endsWith(
				"count----->35\nCongratulations !!! All records are Inserted.\n"));

		RDataSource dataSource = new RDataSource();
		dataSource.setURL("jdbc:datadirect:sqlserver://localhost:1433;DatabaseName=Northwind1");
		try (Connection conn = dataSource.getConnection()) {
			assertEquals(3, count(conn, "orderDetails"));
			assertEquals(2, count(conn, "customers"));
			assertEquals(4, count(conn, "entities"));
		}
		dataSource.setURL("jdbc:datadirect:sqlserver://localhost:1433;DatabaseName=NoSuchDb");
		try {
			dataSource.getConnection();
			fail("connected to a database that is not there");
		} catch (SQLException expected) {
		}
	}

	/** A delete that fails (here on a database without the tables) stops the run. */
	@Test(expected = RuntimeException.class)
	public void failedDeleteStopsTheRun() throws Exception {
		NorthwindDatabasePopulator.dePopulateDatabase(DriverManager.getConnection("jdbc:h2:mem:"));
	}

	/** So does a failed insert, and main reports no success. */
	@Test(expected = RuntimeException.class)
	public void failedInsertStopsTheRun() throws Exception {
		NorthwindDatabasePopulator.populateDatabase(DriverManager.getConnection("jdbc:h2:mem:"));
	}

	/** The test set-up populator removes the row it adds, so it can add it again. */
	@Test
	public void databasePopulatorCleansUpItsRow() throws Exception {
		new RDataSource();
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:")) {
			conn.createStatement().execute("CREATE TABLE Countries (id INT PRIMARY KEY, name VARCHAR(20), code INT, type VARCHAR(80))");
			DatabasePopulator populator = new DatabasePopulator();
			populator.populateDataBase(conn);
			populator.dePopulateDataBase(conn);
			populator.populateDataBase(conn);
			assertEquals(1, count(conn, "Countries"));
		}
	}
}
