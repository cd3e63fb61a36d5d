package app.sqlite;

import app.db.sqlite.SqliteStatementHost;

/**
 * SQLite 语句工厂的实现。
 *
 * <p>这个类实现了 `SqliteStatementHost.StatementFactory` 接口，提供了一个工厂方法来创建 SQLite 语句对象。
 * 使用这个工厂类，可以根据不同的配置创建不同的 SQLite 语句实例。
 */
public final class SqliteStatementFactoryImpl implements SqliteStatementHost.StatementFactory {

    /**
     * 创建 SQLite 语句对象的方法。
     *
     * <p>此方法根据给定的配置创建一个新的 `SqliteStatementHost` 对象。
     *
     * @param config 语句配置对象
     * @return 新创建的 `SqliteStatementHost` 对象
     */
    @Override
    public SqliteStatementHost create(SqliteStatementHost.StatementConfig config) {
        // 使用 ResultTask 类创建并返回 SQLite 语句对象
        return new ResultTask(config.sql, config.args, config.flags);
    }
}
