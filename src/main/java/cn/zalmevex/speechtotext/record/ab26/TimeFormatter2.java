/*
 * Produces the same kinds of time strings as DateTimeHelper: the UTC time of day with
 * milliseconds, a variant whose hour count is not wrapped, and a local date-and-minute string.
 * Alongside these are methods that return constants, compute fixed integer products or run empty
 * loops. Each method reads System.currentTimeMillis itself and the class keeps no fields, so a
 * result depends only on when the method is called. The clock formatters differ only in whether
 * hours wrap at 24.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter2 {

    /**
     * Reads the current time once, so every field below comes from the same instant. Hours are
     * wrapped at 24, so the first field is the hour of day in UTC. Example: 3,723,045 ms gives
     * "01:02:03.045".
     */
    public String formatClock() {
        long totalMillis = System.currentTimeMillis();
        // Integer division truncates, so for a non-negative clock value the whole seconds are kept
        // here and the remainder comes back below as milliseconds.
        long totalSeconds = totalMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clockText = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = totalMillis % 1000;
        // Pads milliseconds to three digits: 9 gives ".009", 99 gives ".099" and 100 gives ".100".
        if (milliseconds < 10L) {
            return clockText + ".00" + milliseconds;
        } else if (milliseconds < 100L) {
            return clockText + ".0" + milliseconds;
        } else {
            return clockText + "." + milliseconds;
        }
    }

    /**
     * Always returns the fixed string "111", whatever the clock reads.
     */
    public String getStaticCode() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 3600L;
        long minutes = (totalMillis % 3600L) / 60L;
        long seconds = totalMillis % 60L;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockMillis() {
        // Same computation as formatClock, from a separate clock read.
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clockText = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = totalMillis % 1000;
        if (milliseconds < 10L) {
            return clockText + ".00" + milliseconds;
        } else if (milliseconds < 100L) {
            return clockText + ".0" + milliseconds;
        } else {
            return clockText + "." + milliseconds;
        }
    }

    /**
     * Always returns a boxed false.
     */
    public Boolean isDisabled() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        // Same as formatClock.
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clockText = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = totalMillis % 1000;
        if (milliseconds < 10L) {
            return clockText + ".00" + milliseconds;
        } else if (milliseconds < 100L) {
            return clockText + ".0" + milliseconds;
        } else {
            return clockText + "." + milliseconds;
        }
    }

    /**
     * Despite the name, this formats the current epoch time, not a duration since a start point.
     * The output matches formatClock, except that hours here are not wrapped at 24.
     */
    public String formatElapsedClock() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        // Without the modulo, %02d pads only up to two digits and longer counts print in full:
        // 360,000,000 ms gives 100 hours and "100:00:00.000".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clockText = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = totalMillis % 1000;
        if (milliseconds < 10L) {
            return clockText + ".00" + milliseconds;
        } else if (milliseconds < 100L) {
            return clockText + ".0" + milliseconds;
        } else {
            return clockText + "." + milliseconds;
        }
    }

    /**
     * Local time in the JVM default zone, shown only to the minute by the pattern; any exception
     * yields an empty string.
     */
    public String formatDateTime() {
        try {
            long timestampSeconds = System.currentTimeMillis() / 1000L;
            // Clears the millisecond part before formatting, so 5,678 becomes 5,000.
            long timestampMillis = timestampSeconds * 1000L;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always returns a boxed false.
     */
    public Boolean isNotReady() {
        return false;
    }

    /**
     * Like getStaticCode, always returns "111".
     */
    public String getStaticTag() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 3600L;
        long minutes = (totalMillis % 3600L) / 60L;
        long seconds = totalMillis % 60L;
        return "111";
    }

    /**
     * Multiplies the 20 integers from 10 through 29 in int arithmetic. The exact product is beyond
     * the int range, so Java keeps only its low 32 bits, and the result is the same on every call.
     */
    public int productOfTens() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop and result as productOfTens.
     */
    public int productOfRangeTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same loop and result as productOfTens.
     */
    public int productOfRangeThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs 980 empty iterations and returns nothing; idleLoopLongTwo does the same.
     */
    public void idleLoopLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLoopLongTwo() {
        for (int i = 20; i < 1000; i++) {}
    }
}
