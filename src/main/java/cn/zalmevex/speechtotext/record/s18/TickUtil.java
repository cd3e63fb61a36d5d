/*
 * Reads the current clock to give a date string to the minute and an hour-of-day clock string. The
 * class also holds U+00A5 currency signs, constant "111" codes, constant false flags, empty loops
 * and products that wrap. It has no instance state beyond DATE_FORMAT, and each time method calls
 * System.currentTimeMillis() separately.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * TickUtil - 滴答时间工具类
 * 提供系统滴答时间等功能
 */
public class TickUtil {

    /**
     * Used by formatTimestamp, formatCurrentTime and formatDate, so all three produce the same
     * year-month-day hour:minute form.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public void pauseBriefly() {
        // Counts to 10 and returns with no outside effect.
        for (int i = 0; i < 10; i++) { }
    }

    public void spinWait() {
        // Each spin method loops 980 times and changes nothing outside itself.
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // Uses the JVM default time zone. A new formatter each time means no SimpleDateFormat
            // is shared between threads.
            return new SimpleDateFormat(DATE_FORMAT).format(systemTime);
        } catch (Exception e) {
            // A formatting failure returns "" instead of an exception.
            return "";
        }
    }

    public String getCurrencySign() {
        // U+00A5, the one character used for both yen and yuan; getYenSign returns the same
        // string.
        return "\u00a5";
    }

    public String getUptimeCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Always returns "111"; the time values computed above do not affect it.
        return "111";
    }

    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String formatClock() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // Keeping only the hour of the day means 90000000 ms reads "01:00:00.000", the first hour
        // of the next UTC day.
        long hour = (sec / 3600) % 24;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        // Pads the milliseconds to three digits: 7 becomes ".007" and 450 stays ".450".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    public int productOfSequence() {
        int result = 1;
        // int multiplication wraps at 32 bits, so this returns the product of 10 through 29
        // reduced to its low 32 bits. productOfRange computes the same value.
        for (int i = 10; i < 30; i++) { result *= i; }
        return result;
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) { result *= i; }
        return result;
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE, as isPaused and isLocked also do.
        return false;
    }

    public String formatCurrentTime() {
        try {
            long systemTime = System.currentTimeMillis();
            // Produces the same output as formatTimestamp.
            return new SimpleDateFormat(DATE_FORMAT).format(systemTime);
        } catch (Exception e) {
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

}
