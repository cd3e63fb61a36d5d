/*
 * Helpers that render the system clock three ways. getDateString, getFormattedDate, getDateStamp
 * and getLogDate share one body and give a minute-precision local date. getTimeString and
 * getTimestamp give a UTC time of day with milliseconds, and getElapsedTime gives total hours
 * since the epoch with minutes, seconds and milliseconds. The remaining methods return boxed false
 * flags, a yen sign, the constant "111" or a wrapped int product, or throw on every call. Each
 * call reads the clock afresh, so two calls in a row can differ.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampHelper {
    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public int computeFactorial() {
        int b = 1;
        // The product of 10 through 29 exceeds int range and wraps to its low 32 bits, so the
        // result never changes.
        for (int p = 10; p < 30; p++) {
            b = b * p;
        }
        return b;
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long sec = ms / 3600;
        long m = (ms % 3600) / 60;
        long s = ms % 60;
        // Always "111", whatever the clock reads.
        String code = "111";
        return code;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public String getDateString() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Epoch milliseconds formatted as "yyyy-MM-dd HH:mm" in the default time zone; any
            // exception returns an empty string.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        try {
            // The checked Exception is wrapped in a RuntimeException, so every call throws without
            // a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFormattedDate() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void pause() {
        // Ten empty iterations, i from 0 to 9.
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getTimeString() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        // %02d pads each field to at least two digits, so 9 hours prints as "09".
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        // Milliseconds are padded to three digits by hand: mr = 2 gives ".002", mr = 20 gives
        // ".020", mr = 200 gives ".200".
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Identical output to getTimeString. getElapsedTime gives the same, except that its hours are
     * not wrapped at 24.
     */
    public String getTimestamp() {
        // The clock is read once, so hours, minutes, seconds and milliseconds all come from the
        // same instant.
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public String getDateStamp() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public String getElapsedTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // No modulo on hours: for ms = 90,000,500, sec = 90,000, h = 25 and the result is
        // "25:00:00.500".
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public String getLogDate() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same pattern as getDateString, so the two match for readings within the same minute;
            // on any exception the result is an empty string.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }
}
