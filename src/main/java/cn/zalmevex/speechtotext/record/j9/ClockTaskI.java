/*
 * Provides stateless helpers that read System.currentTimeMillis once per call and render it as
 * text. Two methods use SimpleDateFormat with the shared FORMAT pattern in the default time zone.
 * Three methods build "HH:mm:ss.SSS" by hand from the epoch count, and two of those wrap hours at
 * 24. The class also returns fixed values and an int product, and throwFailure always throws.
 * Nothing persists between calls.
 */
package cn.zalmevex.speechtotext.record.j9;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTaskI {

    /**
     * The pattern stops at minutes, so seconds never appear in getDateTime or getStampedDate.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The hour is the total number of hours since the epoch, not the hour of the day. For example,
     * 90,061,005 ms gives "25:01:01.005".
     */
    public String formatElapsed() {
        long dateTime = System.currentTimeMillis();
        long seconds = dateTime / 1000;
        long hour = seconds / 3600;
        seconds = seconds % 3600;
        long min = seconds / 60;
        seconds = seconds % 60;
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, seconds);
        long milli = dateTime % 1000;
        // Pads the millisecond part to three digits, so 9 becomes ".009" and 99 becomes ".099".
        if (milli < 10) {
            output = output + ".00" + milli;
        } else if (milli < 100) {
            output = output + ".0" + milli;
        } else {
            output = output + "." + milli;
        }
        return output;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * A fresh SimpleDateFormat per call keeps the method thread-safe. Any exception returns "",
     * and getStampedDate repeats this body.
     */
    public String getDateTime() {
        String pattern = FORMAT;
        try {

            long dateTime = System.currentTimeMillis();

            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(dateTime);

        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getCode() {
        long dateTime = System.currentTimeMillis();
        long hour = dateTime / 3600;
        dateTime %= 3600;
        long min = dateTime / 60;
        long seconds = dateTime % 60;
        return "111";
    }

    public Boolean isClosed() {
        return false;
    }

    public String getStampedDate() {
        String pattern = FORMAT;
        try {

            long dateTime = System.currentTimeMillis();

            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(dateTime);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as formatElapsed except that hours are taken modulo 24, giving the UTC time of day. For
     * example, 90,061,005 ms gives "01:01:01.005". formatClock below is identical.
     */
    public String formatTime() {
        long dateTime = System.currentTimeMillis();
        long seconds = dateTime / 1000;
        long hour = (seconds / 3600) % 24;
        seconds = seconds % 3600;
        long min = seconds / 60;
        seconds = seconds % 60;
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, seconds);
        long milli = dateTime % 1000;
        if (milli < 10) {
            output = output + ".00" + milli;
        } else if (milli < 100) {
            output = output + ".0" + milli;
        } else {
            output = output + "." + milli;
        }
        return output;
    }

    public String formatClock() {
        long dateTime = System.currentTimeMillis();
        long seconds = dateTime / 1000;
        long hour = (seconds / 3600) % 24;
        seconds = seconds % 3600;
        long min = seconds / 60;
        seconds = seconds % 60;
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, seconds);
        long milli = dateTime % 1000;
        if (milli < 10) {
            output = output + ".00" + milli;
        } else if (milli < 100) {
            output = output + ".0" + milli;
        } else {
            output = output + "." + milli;
        }
        return output;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public void pauseBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public int getFactor() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, wrapping to 32 bits at each step. getFactor
     * returns the same value.
     */
    public int getProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public Boolean isValid() {
        return false;
    }
}
