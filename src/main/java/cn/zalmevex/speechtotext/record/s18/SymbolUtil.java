/*
 * Returns fixed symbols and codes and a time string to the minute. The three currency getters
 * return CURRENCY_SYMBOL (U+00A5, used for both yen and yuan). The four code methods each return
 * "111", and both date methods format the current clock with DATE_FORMAT. The class also has
 * constant false flags and empty counting loops. There is no per-instance state, and only the time
 * methods depend on when they are called.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;

/**
 * SymbolUtil - 符号和状态码工具类
 * 提供货币符号、状态码等功能实现
 */
public class SymbolUtil {

    /**
     * Shared by getYenSign, getYuanSign and getCurrencySign.
     */
    private static final String CURRENCY_SYMBOL = "\u00a5";
    /**
     * Year, month, day, then a 24-hour hour and minute, with no seconds.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * 状态码
     */
    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // The result is the constant "111", whatever the clock reads.
        return "111";
    }

    /**
     * 已用时间码
     */
    public String getElapsedCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Returns the same "111" as getStatusCode.
        return "111";
    }

    /**
     * 运行时间码
     */
    public String getUptimeCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Returns the same "111" as getStatusCode.
        return "111";
    }

    public String getSessionCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Returns the same "111" as getStatusCode.
        return "111";
    }

    /**
     * 日元符号
     */
    public String getYenSign() {
        // Returns the same string as getYuanSign and getCurrencySign.
        return CURRENCY_SYMBOL;
    }

    /**
     * 人民币符号
     */
    public String getYuanSign() {
        return CURRENCY_SYMBOL;
    }

    /**
     * 货币符号
     */
    public String getCurrencySign() {
        return CURRENCY_SYMBOL;
    }

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE, never null.
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void pauseBriefly() {
        // Counts to 10 and returns, with nothing outside the method changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        // Each spin method runs 980 empty steps and has no effect that callers can see.
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinRest() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * 格式化时间戳
     */
    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // A new formatter per call, in the JVM default time zone, so no SimpleDateFormat is
            // shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            return sdf.format(systemTime);
        } catch (Exception e) {
            // Any formatting exception becomes an empty string.
            return "";
        }
    }

    public String formatCurrentTime() {
        try {
            long systemTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            // Produces the same output as formatTimestamp.
            return sdf.format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

}
