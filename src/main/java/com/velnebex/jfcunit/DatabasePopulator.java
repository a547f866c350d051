package com.velnebex.jfcunit;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class DatabasePopulator {
    /**
     * Commits on the given connection; any SQL failure is printed and rethrown unchecked.
     */
    public void populateDataBase(Connection connection) {
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            // Inserts one fixed row, so a second run can fail if the key must be unique.
            stmt.executeUpdate("insert into Countries values (400, 'India', 0, 'com.daffodil.blossoms.test.core.Country')");
            connection.commit();
        }
        catch(SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public void dePopulateDataBase(Connection connection) {
        Statement stmt = null;
        try {
            // Opens a second connection that is not used, and closes it; the delete runs on the
            // caller's connection.
            DriverManager.getConnection("jdbc:datadirect:sqlserver://db.example:1433;" +
                    "DatabaseName=ModuleAndAbstractDOHelperdb;" +
                    "SelectMethod=cursor", "sa", "<password>").close();

            stmt = connection.createStatement();
            // Deletes every row in Countries, not only the row added by populateDataBase.
            stmt.executeUpdate("Delete from Countries");
            connection.commit();

        }
        catch(SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }
}
