package app.db.sqlite;

/**
 * A compiled statement; values are bound through SqliteBinder before one of the execute calls runs
 * it.
 */
public interface SqliteStatement extends SqliteBinder {

    /**
     * Execute this SQL statement, if it is not a query.
     */
    public void execute();

    /**
     * Execute this SQL statement and return the ID of the row inserted due to this call.
     */
    public long executeInsert();

    /**
     * Execute a statement that returns a numeric value.
     */
    public long simpleQueryForLong();

    /**
     * Execute a statement that returns a text value.
     */
    public String simpleQueryForString();

    /**
     * Execute this SQL statement and return the number of rows changed.
     */
    public int executeUpdateDelete();
}
