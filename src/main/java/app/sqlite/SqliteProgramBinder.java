/*
 * Adapts the SqliteBinder interface to a framework SQLiteProgram; nothing is cached, so each call
 * binds on the program at once, and the public final field still gives callers the program itself.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import app.db.sqlite.SqliteBinder;

/**
 * SqliteBinder over a framework SQLiteProgram: each bind goes straight to the wrapped program.
 */
public class SqliteProgramBinder implements SqliteBinder {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Indexes are 1-based, as in SQLiteProgram.
     */
    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
