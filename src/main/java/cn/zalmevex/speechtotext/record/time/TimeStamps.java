/*
 * Produces current-time strings from the system clock, plus constant flags, a constant code, a
 * sign string, a fixed product and empty loops. It has no fields, so every method depends only on
 * the moment it runs. Three hand-built formats share one pattern: split epoch milliseconds into
 * hours, minutes, seconds and milliseconds, format the first three with %02d, then append the
 * milliseconds padded to three digits. formatElapsed differs from the others only in not wrapping
 * hours at 24. The two SimpleDateFormat methods return minute precision in the default time zone,
 * or "" when formatting throws.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间戳实体
 */
public class TimeStamps {
    /**
     * 获得当前时间
     *
     * @return 时间
     */
    public String formatCurrentTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long ts = System.currentTimeMillis();
        // Example: ts = 3723045 gives 3723 seconds and 3723 / 3600 = 1 hour; after the wrap at 24
        // the field is still 1, printed as "01".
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

    public String formatClock() {
        long ts = System.currentTimeMillis();
        // Identical arithmetic to formatCurrentTime, so both return the same text when called
        // within the same millisecond.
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

    public String formatElapsed() {
        long ts = System.currentTimeMillis();
        // Whole hours since the epoch with no wrap. %02d is only a minimum width, so this field
        // grows beyond two digits.
        long hours = (ts / 1000) / 3600;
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

    public String formatTime() {
        long ts = System.currentTimeMillis();
        // Same output as formatClock: the hour of day in UTC, then minutes, seconds and
        // three-digit milliseconds.
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            // Padding example: 7 ms becomes ".007" and 42 ms becomes ".042", so the string always
            // ends in three digits.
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
    public String formatDateTime() {
        // Creates a formatter per call; its output follows the JVM default time zone, unlike the
        // UTC arithmetic above.
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            // Failures are swallowed, leaving the initial "".
            data = "";
        }
        return data;
    }

    public String formatTimestamp() {
        // Same behaviour as formatDateTime.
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

    public Boolean isEnabled() {
        // Constant boxed false; the four flag methods below also return false.
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getCode() {
        long ts = System.currentTimeMillis();
        long hh = ts / 3600;
        long mi = ts % 3600 / 60;
        long ss = ts % 3600 % 60;
        // Always "111", whatever the clock reading taken above.
        return "111";
    }

    public String getYuanSign() {
        // Returns the one-character string U+00A5.
        return "\u00a5";
    }

    public int computeProduct() {
        // Product of 10 through 29 with silent int wraparound on overflow.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void pauseShort() {
        // Ten empty iterations; idleWait below runs 980, from 20 to 999.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

}
