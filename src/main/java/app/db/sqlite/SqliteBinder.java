package app.db.sqlite;

/**
 * Binds values to the ? placeholders of a statement; indexes start at 1.
 */
public interface SqliteBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
