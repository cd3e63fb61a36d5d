/*
 * Renders the current time as text: a clock string whose hours either count from the epoch or wrap
 * at 24, with three-digit milliseconds, and a local "yyyy-MM-dd HH:mm" date produced by several
 * methods with identical steps. No state is kept between calls; every method reads
 * System.currentTimeMillis() itself. Several Boolean methods return false, and the rest return
 * fixed strings, loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedClockFormatter {

    /**
     * Hours are total seconds divided by 3600 without wrapping, so the first field is the hour
     * count since the epoch; 3661005 ms gives "01:01:01.005".
     */
    public String formatElapsed() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        // The remainder lies in 0 to 999, and the branches pad it to three digits, so 9 becomes
        // ".009" and 99 becomes ".099".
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

    /**
     * A fresh SimpleDateFormat per call keeps each call's formatter private; the pattern uses the
     * default time zone, and any exception is turned into an empty string.
     */
    public String formatDateLabel() {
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

    /**
     * Follows exactly the steps of formatDateLabel, so both return the same text within the same
     * minute.
     */
    public String formatDateStamp() {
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

    public Boolean isMuted2() {
        return false;
    }

    /**
     * Adds a modulo 24 on the hour, so the first field is the UTC hour of day and always two
     * digits.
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

    public String formatDateValue() {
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

    public Boolean isMuted() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatDateText() {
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

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the fixed string "111" on every call, whatever the clock reads.
     */
    public String formatPlaceholder() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Ten empty iterations, with no result or side effect.
     */
    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySign() {
        return "\u00a5";
    }

}
