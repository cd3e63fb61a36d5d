/*
 * Declares a closeable handle to an SQLite database, covering transactions, queries, compiled
 * statements and configuration. Queries come in two forms: a SqliteProgram that carries its SQL
 * together with its own binding, or a raw SQL string with an optional argument array. Other
 * members read and set database properties such as version, page size, maximum size, locale, SQL
 * cache size, write-ahead logging and foreign keys. Only the contract is declared here, with no
 * behaviour.
 */
package app.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqliteDatabase extends Closeable {

    public void beginTransaction();

    public void beginTransactionNonExclusive();

    public void beginTransactionWithListener(SQLiteTransactionListener transactionListener);

    public void beginTransactionNonExclusiveWithListener(SQLiteTransactionListener transactionListener);

    /**
     * Accepts any SqliteProgram, so the SQL and its arguments travel together. SqlQuery is one
     * such program, and it binds through bindTo.
     */
    public Cursor query(SqliteProgram query);

    @RequiresApi(api = 16)
    public Cursor query(SqliteProgram query, CancellationSignal cancellationSignal);

    public SqliteStatement compileStatement(String sql);

    /**
     * android.database.SQLException is unchecked, so callers are not forced to catch it.
     */
    public void execSQL(String sql) throws SQLException;

    public void execSQL(String sql, Object[] bindArgs) throws SQLException;

    public boolean isReadOnly();

    public boolean isOpen();

    public boolean isDbLockedByCurrentThread();

    public int getVersion();

    public void setVersion(int version);

    public long getPageSize();

    public void setPageSize(long numBytes);

    @RequiresApi(api = 16)
    public void setForeignKeyConstraintsEnabled(boolean enable);

    public boolean enableWriteAheadLogging();

    @RequiresApi(api = 16)
    public void disableWriteAheadLogging();

    @RequiresApi(api = 16)
    public boolean isWriteAheadLoggingEnabled();

    /**
     * Each pair holds two strings, one for each attached database.
     */
    public List<Pair<String, String>> getAttachedDbs();

    public boolean isDatabaseIntegrityOk();

    public boolean needUpgrade(int newVersion);

    public String getPath();

    public void setLocale(Locale locale);

    public long getMaximumSize();

    public long setMaximumSize(long numBytes);

    public void setMaxSqlCacheSize(int cacheSize);

    public void setTransactionSuccessful();

    public void endTransaction();

    public boolean yieldIfContendedSafely();

    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay);

    public Cursor query(String sql, Object[] bindArgs);

    public Cursor query(String sql);

    /**
     * The conflict algorithm is passed as a plain int code next to the table name and values.
     */
    public long insert(String table, int conflictAlgorithm, ContentValues values)
        throws SQLException;

    public int delete(String table, String whereClause, Object[] whereArgs);

    public int update(
        String table,
        int conflictAlgorithm,
        ContentValues values,
        String whereClause,
        Object[] whereArgs);

    public boolean inTransaction();
}
