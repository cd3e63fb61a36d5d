/*
 * Produces a UTC time-of-day string with millisecond precision from the system clock. The other
 * members return constants or false, multiply a fixed range, throw, or run empty loops. No fields
 * are declared, so calls share nothing and may happen in any order.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.util.Locale;

public class TimestampHelper {
    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Builds "HH:mm:ss.SSS" from the current epoch milliseconds. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String formatTime() {
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        // Whole hours since the epoch, reduced to 0 to 23. For example, 90,061,005 ms gives 90,061
        // s, then 25 hours, then hour 1, and the full result is "01:01:01.005".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours, minutes and seconds always fit in two digits.
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // The branches left-pad the 0 to 999 remainder to three digits: 42 becomes ".042".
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

    public Boolean isRunning() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Always throws: the checked "Failed" exception becomes the cause of a RuntimeException.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Multiplies 10 through 29 as int; Java overflow wraps, so the value is the product reduced to
     * 32 signed bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 980 empty iterations (i = 20 to 999), with no effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleTick() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleBurst() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
