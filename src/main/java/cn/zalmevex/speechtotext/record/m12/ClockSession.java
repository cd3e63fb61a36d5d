/*
 * Formats the current system time and offers constant helpers. formatDateTime and
 * formatDateTimeSafe render a minute-precision date-time in the JVM default time zone.
 * formatElapsed renders the hours since the epoch with minutes, seconds and three-digit
 * milliseconds. The rest are status getters that answer false, currency getters that return the
 * same constant, and methods that always throw. The class has no fields, so no call depends on an
 * earlier one.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClockSession {
    public ClockSession() {}

    /**
     * A fresh SimpleDateFormat per call means no formatter instance is shared. Seconds are dropped
     * by the pattern, and any exception during formatting yields "".
     */
    public String formatDateTime() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            // The millisecond count is wrapped in a Date as is.
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    /**
     * Wraps a checked Exception "Failed" in a RuntimeException and throws it, so every call fails
     * unchecked.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each currency getter in this class returns this same constant.
     */
    public String currencySymbol() {
        return "¥";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to formatDateTime, including the "" result when formatting throws.
     */
    public String formatDateTimeSafe() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady(){
        return false;
    }

    public Boolean isBusy(){
        return false;
    }
    public String currencyAlt() {
        return "¥";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Hours are counted from the epoch without wrapping. 3723004 ms gives s=3723, hh=1, mm=2, ss=3
     * and millis=4, so the result is "01:02:03.004".
     */
    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = s / 3600;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            // For example, millis 7 becomes ".007" and 45 becomes ".045".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    public String tickCode() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 3600;
        long hh = timeMillis / 3600;
        long mm = timeMillis % 3600 / 60;
        long ss = timeMillis % 3600 % 60;
        return "111";
    }

    public Boolean isStopped(){
        return false;
    }

    public String currencyLabel() {
        return "¥";
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String currencyTag() {
        return "¥";
    }

}
