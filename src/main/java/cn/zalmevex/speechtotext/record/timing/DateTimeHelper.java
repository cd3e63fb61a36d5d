/*
 * Supplies text for the current moment: a UTC time of day to the millisecond and a local
 * date-and-minute string. Alongside these are members that return fixed values, spin empty loops
 * or always throw. It keeps no state, so calls are independent and need no order. Each clock
 * method reads System.currentTimeMillis() once. Time-of-day strings are built by hand from epoch
 * arithmetic, while date strings come from a new SimpleDateFormat on each call, in the default
 * zone.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {
    /**
     * A boxed false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws. A checked Exception with message "Failed" is caught at once and rethrown
     * wrapped in a RuntimeException. Callers need no throws clause and find "Failed" through
     * getCause().
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Returns the constant "111" regardless of the clock.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    /**
     * Formats the current clock value as "yyyy-MM-dd HH:mm" in the default time
     * zone and locale. Any exception gives an empty string instead.
     */
    public String getDateTime() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            // A fresh formatter on each call, so formatter state is not shared across calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Counts i from 20 to 999, which is 980 empty iterations, with no effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same throw-and-wrap as raiseError; the RuntimeException's cause carries "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Also always throws a RuntimeException whose cause has the message "Failed".
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Duplicates getDateTime, with the same output and the same empty-string fallback.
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

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatTime() {
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        // For example, 90,061,005 ms gives 90,061 s and 25 hours, which % 24 makes hour 1. The
        // minute is 61 / 60 = 1 and the second is 1.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // Pads the 0 to 999 remainder to three digits: 5 becomes ".005" and 42 becomes ".042".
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
     * Same computation as formatTime, giving identical UTC "HH:mm:ss.SSS" text.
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

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Product of 10 through 29 in int arithmetic; overflow wraps, so the value is the product
     * reduced to 32 signed bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
