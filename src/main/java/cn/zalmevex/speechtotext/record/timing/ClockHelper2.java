/*
 * Produces text from the system clock: a UTC time of day to the millisecond and a local date to
 * the minute. It also has members that return fixed values or run empty loops. The class declares
 * no fields, so every method stands alone, reads the clock again when it needs it, and can be
 * called in any order. The time-of-day methods split epoch milliseconds by integer division and
 * remainder. The date methods hand the reading to SimpleDateFormat, which applies the default time
 * zone.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper2 {
    /**
     * Returns a boxed false on every call, never null, so a caller that unboxes it cannot get a
     * NullPointerException.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Output is "HH:mm:ss.SSS". Hours are wrapped at 24, so the first field is the hour of day in
     * UTC.
     */
    public String formatTime() {
        // Every field comes from this one reading, so they all describe the same instant. For
        // example, 90,061,005 ms gives 90,061 s, hour 25 % 24 = 1, minute (90,061 % 3600) / 60 = 1
        // and second 1, which is "01:01:01".
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // The remainder is 0 to 999, and the branches left-pad it to three digits: 5 becomes
        // ".005", 42 becomes ".042" and 123 becomes ".123".
        long milliseconds = unixTimestamp % 1000;
        // 补0
        if (milliseconds < 10) {
            string += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            string += ".0" + milliseconds;
        } else {
            string += "." + milliseconds;
        }
        return string;
    }

    /**
     * Formats the clock value with "yyyy-MM-dd HH:mm" in the default zone. Any
     * exception yields "".
     */
    public String getDateTime() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            // A new formatter is built on each call, so no formatter instance is shared between
            // calls or threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same steps as formatTime, giving the same UTC "HH:mm:ss.SSS" text for the same millisecond.
     */
    public String formatClock() {
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = unixTimestamp % 1000;
        // 补0
        if (milliseconds < 10) {
            string += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            string += ".0" + milliseconds;
        } else {
            string += "." + milliseconds;
        }
        return string;
    }

    /**
     * Same pattern, zone and empty-string fallback as getDateTime, so both give equal text within
     * the same minute.
     */
    public String getDateString() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateStamp() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateLabel() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The result is the constant "111"; nothing read from the clock reaches it.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    /**
     * The single character U+00A5; getCurrencyUnit and getCurrencyMark return the same string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29, which is 20 factors, in int arithmetic. Java int multiplication
     * wraps on overflow, so the returned value is that product reduced to 32 signed bits.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencyMark() {
        return "¥";
    }

    /**
     * Counts i from 20 to 999, which is 980 empty iterations, and returns without touching any
     * state.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Runs the same loop as computeFactorial, so it returns the same int.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations; nothing is read or changed.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical loop to computeFactorial and computeProduct, with the same result.
     */
    public int computePermutation() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
