package app.util;

/**
 * 工具类2 Util class 02
 */
public final class Utils2 {
    /**
     * 工具类的构造函数是私有的，以防止外部实例化。
     */
    private Utils2() {}
}
