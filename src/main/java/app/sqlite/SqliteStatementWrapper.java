package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.db.sqlite.SqliteStatement;

/**
 * SQLite 语句包装器，提供对 SQLite 语句操作的封装，并继承了 `SqliteProgramBinder` 类。
 *
 * <p>此类封装了对 SQLiteStatement 的操作，提供了多种数据库操作方法。
 *
 * <h3>使用示例：</h3>
 *
 * <pre>{@code
 * SQLiteStatement sqliteStatement = ...; // 从 SQLiteDatabase 获取的 SQLiteStatement
 * SqliteStatementWrapper wrapper = new SqliteStatementWrapper(sqliteStatement);
 * long rowId = wrapper.executeInsert();
 * }</pre>
 */
public class SqliteStatementWrapper extends SqliteProgramBinder implements SqliteStatement {
    // 持有的 SQLiteStatement 对象
    public final SQLiteStatement statement;

    /**
     * 构造函数，用于初始化 SqliteStatementWrapper。
     *
     * @param sql 用于初始化的 SQLiteStatement 对象
     */
    public SqliteStatementWrapper(SQLiteStatement sql) {
        // The same SQLiteStatement goes to SqliteProgramBinder and is kept here, so both work on
        // one statement and closing either affects the other.
        super(sql);   // 调用父类构造函数
        statement = sql;  // 初始化 statement 变量
    }

    /**
     * 执行查询并返回单个字符串值。
     *
     * @return 查询结果的字符串表示
     * @see SQLiteStatement#simpleQueryForString()
     */
    @Override
    public String simpleQueryForString() {
        // Each method here passes straight through to the wrapped statement, so its results and
        // exceptions reach the caller unchanged; the wrapper adds no checks of its own.
        return statement.simpleQueryForString();  // 调用底层 statement 的方法
    }

    /**
     * 执行 SQL 语句，不返回结果。
     *
     * @see SQLiteStatement#execute()
     */
    @Override
    public void execute() {
        statement.execute();  // 调用底层 statement 的方法
    }

    /**
     * 执行插入操作并返回插入行的 ID。
     *
     * @return 插入行的 ID
     * @see SQLiteStatement#executeInsert()
     */
    @Override
    public long executeInsert() {
        // Returns the row ID of the inserted row, or -1 when the insert fails.
        return statement.executeInsert();  // 调用底层 statement 的方法
    }

    /**
     * 执行更新或删除操作并返回受影响的行数。
     *
     * @return 受影响的行数
     * @see SQLiteStatement#executeUpdateDelete()
     */
    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the UPDATE or DELETE changed; zero when no row matched.
        return statement.executeUpdateDelete();  // 调用底层 statement 的方法
    }

    /**
     * 执行查询并返回单个长整型值。
     *
     * @return 查询结果的长整型值
     * @see SQLiteStatement#simpleQueryForLong()
     */
    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();  // 调用底层 statement 的方法
    }
}
