/*
 * Formats the current time in two ways. One is "yyyy-MM-dd HH:mm" in the JVM default time zone,
 * with an empty string on failure. The other is a UTC time of day with milliseconds. The class
 * also has int products over 10 to 29, a method that always throws, and Boolean and empty-loop
 * methods. There are no fields, so the methods share no state.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTaskF {
    public int rangeProduct() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public void spin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Creates its own SimpleDateFormat on every call, so callers never share a formatter; any
     * exception becomes "".
     */
    public String formatDateText() {
        try {
            // DateFormat.format(Object) takes the boxed long as a Number and treats it as
            // milliseconds since the epoch.
            long when = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return sdf.format(when);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateString() {
        try {
            long when = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return sdf.format(when);
        } catch (Exception e) {
            return "";
        }
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic, starting from 1.
     */
    public int product() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatDate() {
        try {
            long when = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return sdf.format(when);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String clockText() {
        // This single clock read feeds every field. For example, 59999 ms gives seconds 59, hours
        // 0, minutes 0, seconds 59 and fraction 999, so the result is "00:00:59.999" with no
        // padding needed on the fraction.
        long millis = System.currentTimeMillis();
        long sec = millis / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String line = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long subms = millis % 1000;
        if (subms < 10) return line + ".00" + subms;
        else if (subms < 100) return line + ".0" + subms;
        else return line + "." + subms;
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so callers need no throws clause. They see
     * the original as the cause, and the message reads "java.lang.Exception: Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public int computeProduct() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }
}
