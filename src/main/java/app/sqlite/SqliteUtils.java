package app.sqlite;

/**
 * SQLite 相关的工具类，不可实例化。
 */
public final class SqliteUtils {

    /**
     * 构造函数，阻止实例化工具类。
     */
    private SqliteUtils() {
        // 私有构造函数，防止创建实例
    }
}
