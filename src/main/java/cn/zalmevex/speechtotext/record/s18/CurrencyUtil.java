/*
 * Returns U+00A5, the one Unicode sign used for both yen and yuan, through three getters that
 * share CURRENCY_SYMBOL. The class also holds constant false flags, a time string to the minute, a
 * constant code, a product that wraps, and methods that always throw. Nothing is stored per
 * instance, so every instance behaves the same.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;

/**
 * CurrencyUtil - 货币工具类
 * 提供货币符号和系统时钟等功能
 */
public class CurrencyUtil {

    /**
     * The single source for all three sign getters: changing it changes getYenSign,
     * getCurrencySign and getYuanSign together.
     */
    private static final String CURRENCY_SYMBOL = "\u00a5";
    /**
     * Year, month, day, then a 24-hour hour and minute, with no seconds.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public String getYenSign() {
        return CURRENCY_SYMBOL;
    }

    public String getCurrencySign() {
        return CURRENCY_SYMBOL;
    }

    public String getYuanSign() {
        return CURRENCY_SYMBOL;
    }

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE; all five flag methods return the same value.
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isSilent() {
        return false;
    }

    public void pauseBriefly() {
        // Counts to 10 and returns, with no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }
    }

    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // A new formatter per call, using the JVM default time zone, so no SimpleDateFormat is
            // shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            return sdf.format(systemTime);
        } catch (Exception e) {
            // Any formatting exception becomes an empty string.
            return "";
        }
    }

    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Always returns "111", no matter what the clock reads.
        return "111";
    }

    public int productOfRange() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps at 32 bits.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwError() {
        try {
            // Throws every time. All four throw methods wrap a checked Exception with the message
            // "Failed" in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
