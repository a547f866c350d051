package com.velnebex.jdbc.sql;

/**
 * This interface defines common table functionality for database tables.
 */
public interface Table<T> {
    /**
     * Gets the name of the table.
     * @return the name of the table.
     */
    public String getName();

    /**
     * Alias table with another name.
     * @param as the new alias for this table.
     * @return the table.
     */
    Table<T> as(String as);

    /**
     * Perform a join with another table.
     * @param table the table on the join.
     * @return the table after joining.
     */
    Table<T> join(final Table<?> table);

    /**
     * Perform a join with another table using a custom clause.
     * @param clause the joining custom clause.
     * @return the table after joining.
     */
    Table<T> join(String clause);

    /**
     * Perform a join with another table using a custom clause which
     * accepts additional bind values.
     * @param clause custom joining clause.
     * @param bindValues binding values for the joining clause.
     * @return the table after joining.
     */
    Table<T> join(String clause, Object... bindValues);

    /**
     * Perform a join with another table using a custom clause which
     * can accept several tables.
     * @param clause custom joining clause.
     * @param tables tables to join with.
     * @return the table after joining.
     */
    Table<T> join(String clause, Table<T>... tables);

    /**
     * Perform a left outer join with another table.
     * @param table the table on the join.
     * @return the table after joining.
     */
    Table<T> leftOuterJoin(final Table<?> table);

    /**
     * Perform a left outer join with another table using a custom clause.
     * @param clause custom joining clause.
     * @return the table after joining.
     */
    Table<T> leftOuterJoin(String clause);

    /**
     * Perform a left outer join with another table using a custom clause which
     * accepts additional bind values.
     * @param clause custom joining clause.
     * @param bindValues binding values for the joining clause.
     * @return the table after joining.
     */
    Table<T> leftOuterJoin(String clause, Object... bindValues);

    /**
     * Perform a left outer join with another table using a custom clause which
     * can accept several tables.
     * @param clause custom joining clause.
     * @param tables tables to join with.
     * @return the table after joining.
     */
    Table<T> leftOuterJoin(String clause, Table<T>... tables);

    // Join statements
    // ---------------------------------------------------------------------

    /**
     * Perform a right outer join with another table.
     * @param table the table on the join.
     * @return the table after joining.
     */
    Table<T> rightOuterJoin(final Table<?> table);

    /**
     * Perform a right outer join with another table using a custom clause.
     * @param clause custom joining clause.
     * @return the table after joining.
     */
    Table<T> rightOuterJoin(String clause);

    /**
     * Perform a right outer join with another table using a custom clause which
     * accepts additional bind values.
     * @param clause custom joining clause.
     * @param bindValues binding values for the joining clause.
     * @return the table after joining.
     */
    Table<T> rightOuterJoin(String clause, Object... bindValues);

    /**
     * Perform a right outer join with another table using a custom clause which
     * can accept several tables.
     * @param clause custom joining clause.
     * @param tables tables to join with.
     * @return the table after joining.
     */
    Table<T> rightOuterJoin(String clause, Table<T>... tables);

    // Join statements
    // ---------------------------------------------------------------------

    /**
     * Perform a full outer join with another table.
     * @param table the table on the join.
     * @return the table after joining.
     */
    Table<T> fullOuterJoin(final Table<?> table);

    /**
     * Perform a full outer join with another table using a custom clause.
     * @param clause custom joining clause.
     * @return the table after joining.
     */
    Table<T> fullOuterJoin(String clause);

    /**
     * Perform a full outer join with another table using a custom clause which
     * accepts additional bind values.
     * @param clause custom joining clause.
     * @param bindValues binding values for the joining clause.
     * @return the table after joining.
     */
    Table<T> fullOuterJoin(String clause, Object... bindValues);

    /**
     * Perform a full outer join with another table using a custom clause which
     * can accept several tables.
     * @param clause custom joining clause.
     * @param tables tables to join with.
     * @return the table after joining.
     */
    Table<T> fullOuterJoin(String clause, Table<T>... tables);

    // Join statements
    // ---------------------------------------------------------------------

    /**
     * Perform a natural join with another table.
     * @param table the table on the join.
     * @return the table after joining.
     */
    Table<T> naturalJoin(final Table<?> table);

    /**
     * Perform a natural join with another table using a custom clause.
     * @param clause custom joining clause.
     * @return the table after joining.
     */
    Table<T> naturalJoin(String clause);

    /**
     * Perform a natural join with another table using a custom clause.
     * @param clause custom joining clause.
     * @param bindValues binding values for the joining clause.
     * @return the table after joining.
     */
    Table<T> naturalJoin(String clause, Object... bindValues);

    /**
     * Perform a natural join with another table using a custom clause.
     * @param clause custom joining clause.
     * @param tables tables to join with.
     * @return the table after joining.
     */
    Table<T> naturalJoin(String clause, Table<T>... tables);
}
