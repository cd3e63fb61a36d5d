package app.db.sqlite;

/**
 * SqliteProgram: A statement bound to specific values.
 */
public interface SqliteProgram {
    /**
     * @return the number of arguments for this statement.
     */
    int getArgCount();

    /**
     * Get the sql statement.
     */
    String getSql();

    /**
     * Bind the values in this statement to the {@link SqliteBinder}.
     *
     * @param SqliteBinder the statement to bind the values to.
     */
    void bindTo(SqliteBinder SqliteBinder);
}
