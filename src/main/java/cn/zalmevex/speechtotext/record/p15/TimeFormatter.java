/*
 * Collects stateless methods that format the current time with SimpleDateFormat, compute a fixed
 * int product, return constants, loop with no effect, or throw. The class declares no fields, so
 * its methods can be called in any order and on any instance. Each formatting method creates its
 * own SimpleDateFormat per call, so no formatter object is shared.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;

/**
 * 计时/时间戳格式化。
 */
public class TimeFormatter {

    public String formatTimestamp() {
        // Uses the default time zone and locale. formatTimestampAlt, B and C repeat this and also
        // return "" on any exception.
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestampAlt() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long systemTimestamp = System.currentTimeMillis();
        // Returns "111" regardless of this arithmetic; getStatusTag behaves the same.
        long hours = systemTimestamp / 3600L;
        long remainder = systemTimestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public void throwFailure() {
        try {
            // Always throws a RuntimeException whose cause is the checked "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusTag() {
        long sysTime = System.currentTimeMillis();
        long hrs = sysTime / 3600L;
        long remainder = sysTime % 3600L;
        long mins = remainder / 60L;
        long secs = remainder % 60L;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public String formatTimestampB() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestampC() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow, and always returns
        // the same value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String currencySymbol() {
        return "\u00a5";
    }

    public String currencySymbol2() {
        // Returns the same character as the escaped U+00A5 in the other two currency methods.
        return "¥";
    }

    public void idleWait() {
        // Ten empty iterations; idleWaitLong below runs 980.
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    public String currencySymbol3() {
        return "\u00a5";
    }

    public void idleWaitLong() {
        for (int j = 20; j < 1000; j++) {
            // idle
        }
    }
}
