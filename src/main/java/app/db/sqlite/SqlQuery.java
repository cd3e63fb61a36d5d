/*
 * Wraps a SQL string and an optional positional argument array as a SqliteProgram. It binds each
 * argument to a SqliteBinder with the bind method that matches the argument's runtime type. bindTo
 * hands off to the static bindAllArgs, which walks the array and calls bindArgument once per
 * element, so code without a SqlQuery instance can reuse the same type mapping.
 */
package app.db.sqlite;

import androidx.annotation.Nullable;

/**
 * SqlQuery: A SqliteProgram for running a sql query with a bind args array.
 */
public final class SqlQuery implements SqliteProgram {

    public final String sql;

    public final @Nullable Object[] bindArgs;

    public SqlQuery(String sql) {
        this(sql, null);
    }

    public SqlQuery(String sql, @Nullable Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public int getArgCount() {
        // A null array counts as zero arguments, which matches bindAllArgs binding nothing when
        // the array is null.
        return bindArgs == null ? 0 : bindArgs.length;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqliteBinder statement) {
        bindAllArgs(statement, bindArgs);
    }

    public static void bindAllArgs(SqliteBinder binder, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        for (int i = 0; i < bindArgs.length; ++i) {
            // SQLite parameter indexes start at 1, so array element 0 binds to index 1 and element
            // 2 binds to index 3.
            final int index = i + 1;
            final Object arg = bindArgs[i];
            bindArgument(binder, index, arg);
        }
    }

    public static void bindArgument(SqliteBinder binder, int index, Object arg) {
        if (arg == null) {
            binder.bindNull(index);
        } else if (arg instanceof byte[]) {
            binder.bindBlob(index, ((byte[]) arg));
        } else if (arg instanceof Float) {
            // Float is widened to double, because the binder takes only double for floating-point
            // values.
            binder.bindDouble(index, ((Float) arg).doubleValue());
        } else if (arg instanceof Double) {
            binder.bindDouble(index, ((Double) arg));
        } else if (arg instanceof Long) {
            binder.bindLong(index, (long) arg);
        } else if (arg instanceof Integer) {
            binder.bindLong(index, (int) arg);
        } else if (arg instanceof Short) {
            binder.bindLong(index, (short) arg);
        } else if (arg instanceof Byte) {
            binder.bindLong(index, (byte) arg);
        } else if (arg instanceof String) {
            binder.bindString(index, ((String) arg));
        } else if (arg instanceof Boolean) {
            // Booleans are stored as integers, so true binds as 1 and false binds as 0.
            binder.bindLong(index, (boolean) arg ? 1 : 0);
        } else {
            // Any other type, such as a Character, is rejected, and the message carries the
            // 1-based index.
            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                + " Supported types: null, byte[], float, double, long, int, short, byte,"
                + " string");
        }
    }
}
