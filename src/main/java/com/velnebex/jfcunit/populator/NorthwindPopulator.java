/*
 * Two JDBC helpers act on a connection the caller supplies: populateDataBase inserts one Address
 * row, and dePopulateDataBase empties a fixed set of tables. Both end with an explicit commit, so
 * the connection must be in manual-commit mode. A SQLException is printed and rethrown as a
 * RuntimeException, and whatever was left uncommitted is the caller's to handle.
 */
package com.velnebex.jfcunit.populator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class NorthwindPopulator  {
    public void populateDataBase(Connection con) {
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // With no column list, the four values must match the Address columns in their
            // declared order.
            stmt.executeUpdate(
                "INSERT INTO Address VALUES (400, 'India', 0, 'com.daffodil.blossoms.test.core.Country')");
            con.commit();
        } catch (SQLException ex1) {
            ex1.printStackTrace();
            throw new RuntimeException(ex1);
        }
    }


    public void dePopulateDataBase(Connection con) {
        Statement stmt = null;
        try {
            // Opens a second connection that is not used, and closes it; all deletes go through the
            // passed connection.
            DriverManager.getConnection("jdbc:datadirect:sqlserver://dbname:1433;DatabaseName=ModuleAndAbstractDOHelperdb;SelectMethod=cursor", "sa", "<password>").close();
            // Dependent tables such as OrderDetails and Orders are cleared before the tables they
            // reference.
            stmt = con.createStatement();
            String deleteFrom = "DELETE FROM ";
            stmt.executeUpdate(deleteFrom + "OrderDetails");
            stmt.executeUpdate(deleteFrom + "Orders");
            stmt.executeUpdate(deleteFrom + "Products");
            stmt.executeUpdate(deleteFrom + "Customers");
            stmt.executeUpdate(deleteFrom + "Categories");
            stmt.executeUpdate(deleteFrom + "EmployeeTerritories");
            stmt.executeUpdate(deleteFrom + "Employees");
            stmt.executeUpdate(deleteFrom + "Suppliers");
            stmt.executeUpdate(deleteFrom + "Shippers");
            stmt.executeUpdate(deleteFrom + "Territories");
            stmt.executeUpdate(deleteFrom + "Regions");
            // Committing once makes all eleven deletes take effect together.
            con.commit();
        } catch (SQLException ex1) {
            ex1.printStackTrace();
            throw new RuntimeException(ex1);
        }
    }
}
