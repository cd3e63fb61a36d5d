/*
 * Gives the current wall-clock time in two forms: a date string to the minute, and an hour-of-day
 * clock string. The class also holds constant false flags, a constant code, empty counting loops
 * and methods that always throw. It keeps no instance state. The only shared value is DATE_FORMAT,
 * used by both date methods, and each time method reads the system clock on its own call.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * ClockUtil - 时钟工具类
 * 提供时间戳、系统时钟等功能
 */
public class ClockUtil {

    /**
     * The pattern used by formatTimestamp and formatDate: four-digit year, month, day, then a
     * 24-hour hour and minute. Seconds are left out.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE, never null.
        return false;
    }

    public Boolean isSilent() {
        return false;
    }

    public void throwError() {
        try {
            // Throws every time. throwError, throwFailure and throwWrapped behave the same way:
            // each wraps a checked Exception with the message "Failed" in a RuntimeException.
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

    public void spinIdle() {
        // The empty loop runs 980 times and leaves no effect outside the method.
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // Formats in the JVM default time zone and locale. A new formatter is made on each
            // call, so concurrent callers never share one SimpleDateFormat.
            return new SimpleDateFormat(DATE_FORMAT).format(systemTime);
        } catch (Exception e) {
            // A formatting failure returns "" instead of an exception.
            return "";
        }
    }

    public String formatDate() {
        try {
            long systemTime = System.currentTimeMillis();
            // Produces the same output as formatTimestamp.
            return new SimpleDateFormat(DATE_FORMAT).format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Always returns "111"; the time values computed above do not affect the result.
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String formatClock() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // Because only the hour of the day is kept, results repeat every 24 hours: 90000000 ms
        // reads "01:00:00.000".
        long hour = (sec / 3600) % 24;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        // Pads the milliseconds to three digits, so 7 becomes ".007" and 450 stays ".450".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public int productOfRange() {
        int result = 1;
        // int multiplication wraps at 32 bits, so the value returned is the product of 10 through
        // 29 reduced to its low 32 bits.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
