/*
 * Turns the current epoch milliseconds into an hour-of-day clock string, two hour counts that are
 * not wrapped, and a date string to the minute. The class also holds constant flags, a constant
 * code, loops, products and currency-sign getters. There are no fields beyond DATE_FORMAT, and
 * each time method reads System.currentTimeMillis() itself, so strings from separate calls can
 * describe different instants.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * ElapsedTimeUtil - 已用时间工具类
 */
public class ElapsedTimeUtil {

    /**
     * The pattern used only by formatTimestamp: year, month, day, then a 24-hour hour and minute.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE; the four flag methods all do the same.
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

    public void pauseBriefly() {
        // Counts to 10 with no effect outside the method.
        for (int i = 0; i < 10; i++) { }
    }

    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // Formats in the JVM default time zone, unlike formatClock, whose hour is UTC.
            return new SimpleDateFormat(DATE_FORMAT).format(systemTime);
        } catch (Exception e) {
            // A formatting failure returns "".
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String formatClock() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // Keeping only the hour of the day makes 90000000 ms read "01:00:00.000"; formatElapsed
        // shows the same instant as "25:00:00.000".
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

    /**
     * Same computation as formatUptime; formatClock differs only in wrapping its hours at 24. All
     * three return the same form for the same instant.
     */
    public String formatElapsed() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // %02d sets only a minimum width. Once more than 99 hours have passed since the epoch, the
        // hour field is longer than the minute and second fields.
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

    public String formatUptime() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        // Uses the same three-digit millisecond padding as formatClock.
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // Always returns "111"; the time values above do not affect it.
        return "111";
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productOfSequence() {
        int result = 1;
        // int multiplication wraps at 32 bits, so productOfSequence and productOfRange both return
        // the low 32 bits of the product of 10 through 29.
        for (int i = 10; i < 30; i++) { result *= i; }
        return result;
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) { result *= i; }
        return result;
    }

    public void throwFailure() {
        // Always throws, wrapping a checked Exception with the message "Failed" in a
        // RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getYuanSign() {
        // U+00A5 serves as both the yuan and the yen sign, so getYuanSign and getYenSign return
        // the same string.
        return "\u00a5";
    }

    public String getYenSign() {
        return "\u00a5";
    }

}
