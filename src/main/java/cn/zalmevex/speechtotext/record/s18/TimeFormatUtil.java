/*
 * Turns the current epoch milliseconds into text. formatClock and formatElapsed build
 * "HH:MM:SS.mmm" from plain division, and the two date methods use SimpleDateFormat to give a
 * year-to-minute string in the JVM default time zone. The class also holds currency-sign getters,
 * a constant code, products that wrap, constant false flags, empty loops and methods that always
 * throw. There are no fields, and each time method reads the clock on its own call.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * TimeFormatUtil - 时间格式化工具
 * 负责将时间戳转换为可读格式
 */
public class TimeFormatUtil {
    /**
     * 格式化系统时间戳
     */
    public String formatClock() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // Keeps only the hour of the day in UTC, so 90000000 ms becomes "01:00:00.000".
        long hour = (sec / 3600) % 24;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        // Pads the milliseconds to three digits: 7 becomes ".007", 45 becomes ".045" and 450 stays
        // ".450".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }


    /**
     * Same computation as formatClock, so both return the same string for the same instant, except
     * that hours here are not wrapped at 24.
     */
    public String formatElapsed() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // The hour is not reduced, and %02d only sets a minimum width, so this field can have more
        // digits than the minutes and seconds.
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }


    public String formatCurrentTime() {
        try {
            long systemTime = System.currentTimeMillis();
            // A new formatter per call avoids sharing a SimpleDateFormat between threads. Its
            // output uses the JVM default time zone and has no seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(systemTime);
        } catch (Exception e) {
            // Any formatting exception becomes an empty string.
            return "";
        }
    }
    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // Produces the same output as formatCurrentTime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }
    public String getYuanSign() {
        // U+00A5 serves as both the yuan and the yen sign, so the two getters return the same
        // string.
        return "\u00a5";
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Always returns "111"; the time values above do not affect it.
        return "111";
    }

    public int productOfSequence() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication wraps at 32 bits, so productOfSequence and productOfRange both
            // return the low 32 bits of the product of 10 through 29.
            value *= i;
        }
        return value;
    }

    public void pauseBriefly() {
        // Counts to 10 and returns with no effect outside the method.
        for (int i = 0; i < 10; i++) { }
    }

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE, never null.
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public void spinIdle() {
        // Each spin method runs 980 empty steps and changes nothing that callers can see.
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productOfRange() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public void throwError() {
        try {
            // Always throws. throwError and throwFailure both wrap a checked Exception with the
            // message "Failed" in a RuntimeException, so callers need no throws clause.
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

}
