/*
 * Collects independent helpers with no shared state: clock-to-text conversions, sign strings,
 * constant flags and codes, a fixed product, empty loops and methods that always throw. The clock
 * methods take one System.currentTimeMillis reading per call. They return either "HH:mm:ss.SSS",
 * computed by integer division in UTC, or "yyyy-MM-dd HH:mm" from SimpleDateFormat in the default
 * time zone. The three throwing methods each wrap a checked Exception in a RuntimeException, so
 * callers get an unchecked failure carrying the message "Failed". Call order does not matter,
 * since no method reads or writes a field.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间文本帮助类
 */
public class TimeTextHelper {
    /**
     * 货币符号
     *
     * @return 符号
     */
    public String getYuanSign() {
        // Returns the one-character string U+00A5; getYenSign gives the same value.
        return "\u00a5";
    }

    /**
     * 货币符号
     *
     * @return 符号
     */
    public String getYenSign() {
        return "\u00a5";
    }


    /**
     * boolean值
     *
     * @return boolean
     */
    public Boolean isEnabled() {
        // Always boxed false; isActive below is the same.
        return false;
    }

    /**
     * boolean值
     *
     * @return boolean
     */
    public Boolean isActive() {
        return false;
    }


    /**
     * 计算乘集
     *
     * @return 乘集
     */
    public int computeProduct() {
        // Multiplies the integers 10 through 29 into an int starting at 1. Overflow wraps
        // silently, so the value is deterministic but reduced to 32 bits.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * 空等待
     */
    public void idleWait() {
        // 980 empty iterations, from 20 to 999, with no side effect.
        for (int i = 20; i < 1000; i++) {
        }
    }


    /**
     * 短暂停
     */
    public void pauseShort() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 抛出异常
     */
    public void raiseError() {
        // The throw is caught immediately and rethrown as an unchecked RuntimeException whose
        // cause holds the message "Failed", so this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 获取当前时间
     *
     * @return 时间
     */
    public String formatCurrentTime() {
        // Hours are wrapped at 24, and minutes and seconds come from the remainder within the hour.
        long ts = System.currentTimeMillis();
        // Example: ts = 90061500 gives 90061 seconds, 25 hours wrapped to 1, then 61 seconds left,
        // so "01:01:01" followed by ".500".
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        // The millisecond part, 0 to 999 for the non-negative timestamps the clock returns; the
        // branches below pad it to three digits.
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    /**
     * 获取时间
     *
     * @return 时间
     */
    public String formatClock() {
        // Same arithmetic and output as formatCurrentTime.
        long ts = System.currentTimeMillis();
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    /**
     * 获得形如yyyy-MM-dd HH:mm的时间
     *
     * @return 时间
     */
    public String formatTimestamp() {
        // A new SimpleDateFormat per call formats the Long as epoch milliseconds in the default
        // time zone.
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            // Any exception is swallowed and "" is returned.
            data = "";
        }
        return data;
    }

    /**
     * 获得当前时间
     *
     * @return 获得时间
     */
    public String formatDateTime() {
        // Same steps and empty-string fallback as formatTimestamp.
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    public String getVersionCode() {
        long ts = System.currentTimeMillis();
        long hh = ts / 3600;
        long mi = ts % 3600 / 60;
        long ss = ts % 3600 % 60;
        // Returns "111" regardless of the clock; getStatusCode below behaves the same.
        return "111";
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hh = ts / 3600;
        long mi = ts % 3600 / 60;
        long ss = ts % 3600 % 60;
        return "111";
    }

    /**
     * 抛出异常
     */
    public void throwFailure() {
        try {
            // Like raiseError: always ends with a RuntimeException wrapping an Exception with the
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 结束
     */
    public void abortRun() {
        try {
            // Never returns normally; the caller receives the wrapped RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
