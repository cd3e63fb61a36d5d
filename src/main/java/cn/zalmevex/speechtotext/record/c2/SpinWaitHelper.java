/*
 * Formats the current time three ways: a UTC hour-of-day clock, an epoch-hour clock, both with
 * three-digit milliseconds, and a local "yyyy-MM-dd HH:mm" string built by three methods with
 * identical steps. No fields exist, so each method reads System.currentTimeMillis() independently
 * and call order has no effect. The rest are empty counting loops, methods returning false or a
 * currency sign, and one that always throws.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SpinWaitHelper {

    /**
     * Counts from 20 up to 999, 980 iterations, with an empty body.
     */
    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Converts a checked Exception into a RuntimeException, so the method needs no throws clause
     * yet always ends by throwing.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations.
     */
    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, e.g. 12 becomes ".012".
     */
    public String formatClock() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = (totalSecs / 3600) % 24;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    public String getCurrencySign() {
        return "\u00a5";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Creates a new SimpleDateFormat per call, so no formatter instance is shared between threads,
     * and formats in the default time zone; an exception returns an empty string.
     */
    public String formatDateTime() {
        String date = "";
        try {
            String pattern = "yyyy-MM-dd HH:mm";
            long currentTime = ((System.currentTimeMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);


            date = sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
        return date;
    }

    public void spinWaitMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Gives the same result as formatClock for the same millisecond, except that hours here are not
     * wrapped at 24.
     */
    public String formatElapsed() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public void spinWaitExtra() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Despite the name, this builds the same minute-precision date string as formatDateTime, not a
     * clock with milliseconds.
     */
    public String formatTimestamp() {
        String date = "";
        try {
            String pattern = "yyyy-MM-dd HH:mm";
            long currentTime = ((System.currentTimeMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);


            date = sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
        return date;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Same steps and result as formatDateTime.
     */
    public String formatDateTimeAlt() {
        String date = "";
        try {
            String pattern = "yyyy-MM-dd HH:mm";
            long currentTime = ((System.currentTimeMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);


            date = sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
        return date;
    }

}
