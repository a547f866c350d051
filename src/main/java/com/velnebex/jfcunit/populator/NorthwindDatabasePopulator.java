/*
 * Empties and then refills a database from a command-line run. main loads the JDBC driver, opens a
 * connection, deletes all rows from a fixed list of tables, then executes SQL read line by line
 * from a text resource beside the class. The delete runs before the populate so the inserts start
 * from empty tables. A driver or connection failure prints a stack trace and returns, while a
 * failing statement throws a RuntimeException before the success message.
 */
package com.velnebex.jfcunit.populator;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class NorthwindDatabasePopulator {

	public static void main(String[] args) throws Exception {
		Connection conn = null;

		try {
			// Loading the class registers the driver with DriverManager, so getConnection below
			// can find it.
			Class.forName("com.ddtek.jdbc.sqlserver.SQLServerDriver");
			conn = DriverManager.getConnection("jdbc:datadirect:sqlserver://server:1433;DatabaseName=Northwind1;SelectMethod=cursor","sa","<password>");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
			return;
		} catch (Exception e) {
			// A connection failure ends the run, as a missing driver does.
			e.printStackTrace();
			return;
		}

		// The order matters: clearing first means re-running the populator does not duplicate
		// rows.
		dePopulateDatabase(conn);
		populateDatabase(conn);
		System.out.println("Congratulations !!! All records are Inserted.");
	}

	/**
	 * Each line of the resource is one statement. Lines of ten characters or fewer, such as blank
	 * lines, are skipped, and the method returns once readLine gives null.
	 */
	static void populateDatabase(Connection conn) {
		Statement stmt = null;
		// Builds the resource path from the package name, e.g. com.velnebex.jfcunit.populator
		// becomes com/velnebex/jfcunit/populator/NorthwindDatabasePopulator.txt.
		String name = NorthwindDatabasePopulator.class.getName().substring(0,NorthwindDatabasePopulator.class.getName().lastIndexOf("."));
		name = name.replace('.', '/');
		name = name +"/NorthwindDatabasePopulator.txt";
		try {
			// Class-loader lookups take the path from the classpath root, with no leading slash.
			// If the resource is missing, the JVM exits with status -1.
			InputStream in = NorthwindDatabasePopulator.class.getClassLoader().getResourceAsStream(name);
			if (in == null) {
				System.err.println("Could not load file: " + name);
				System.exit(-1);
			}
			// Uses the platform's default charset to decode the file.
			InputStreamReader fr = new InputStreamReader(in);
			BufferedReader br = new BufferedReader(fr);
			String query = br.readLine();
			int count=0;
			stmt = conn.createStatement();
			while (query != null) {
				if (query.length() > 10) {
					stmt.execute(query);
				}
				query = br.readLine();
				// The count is printed for every line read, skipped lines included.
				System.out.println("count----->" + ++count);
				if (query == null) {
					return;
				} else if (query.length() < 10) {
				} 
			}

		} catch (Exception ex) {
			// A failed statement stops the run, so main reports no success.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Deletes children before parents so that foreign keys do not block the deletes; a failed
	 * delete stops the run before anything is inserted.
	 */
	static void dePopulateDatabase(Connection conn) {
		Statement stmt = null;
		try {
			// One Statement is reused for every delete.
			stmt = conn.createStatement();
			stmt.execute("delete from orderDetails");
			stmt.execute("delete from orders");
			stmt.execute("delete from employeeTerritories");
			stmt.execute("delete from territories");
			stmt.execute("delete from regions");
			stmt.execute("delete from customerCustomerDemographies");
			stmt.execute("delete from customerDemographies");
			stmt.execute("delete from customers");
			stmt.execute("delete from employees");
			stmt.execute("delete from products");
			stmt.execute("delete from categories");
			stmt.execute("delete from suppliers");
			stmt.execute("delete from shippers");
			stmt.execute("delete from persons");
			stmt.execute("delete from organisations");
			stmt.execute("delete from entities");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
