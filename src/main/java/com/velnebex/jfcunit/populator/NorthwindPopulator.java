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
            // Commit has effect only when auto-commit is off on the passed connection; with
            // auto-commit on, it may throw instead.
            stmt.executeUpdate(
                "INSERT INTO Address VALUES (400, 'India', 0, 'com.daffodil.blossoms.test.core.Country')");
            con.commit();
        } catch (SQLException ex1) {
            ex1.printStackTrace();
            throw new RuntimeException(ex1);
        }
    }


    /**
     * Deletes dependent tables first, e.g. OrderDetails before Orders and Products, to satisfy
     * foreign keys.
     */
    public void dePopulateDataBase(Connection con) {
        Statement stmt = null;
        try {
            // The connection opened here is neither used nor closed; all deletes go through the
            // passed connection.
            DriverManager.getConnection("jdbc:datadirect:sqlserver://dbname:1433;DatabaseName=ModuleAndAbstractDOHelperdb;SelectMethod=cursor", "sa", "<password>");
            stmt = con.createStatement();
            String self = "DELETE FROM ";
            stmt.executeUpdate(self + "OrderDetails");
            stmt.executeUpdate(self + "Orders");
            stmt.executeUpdate(self + "Products");
            stmt.executeUpdate(self + "Customers");
            stmt.executeUpdate(self + "Categories");
            stmt.executeUpdate(self + "EmployeeTerritories");
            stmt.executeUpdate(self + "Employees");
            stmt.executeUpdate(self + "Suppliers");
            stmt.executeUpdate(self + "Shippers");
            stmt.executeUpdate(self + "Territories");
            stmt.executeUpdate(self + "Regions");
            con.commit();
        } catch (SQLException ex1) {
            ex1.printStackTrace();
            throw new RuntimeException(ex1);
        }
    }
}
