/*
 * Builds time codes from the system clock: a UTC "HH:mm:ss.SSS" string offered under more than one
 * name, and a local "yyyy-MM-dd HH:mm" string. Alongside these are constants, an int product,
 * empty loops and a method that always throws. Having no fields, it shares no state between calls
 * and needs no call order. Each time-code method takes one millisecond reading and splits it with
 * integer division and remainder, so every field describes the same instant. The date string
 * instead goes through SimpleDateFormat and the default zone.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeCodeHelper {
    /**
     * A boxed false, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats the clock value with "yyyy-MM-dd HH:mm" in the default zone. An exception
     * yields "".
     */
    public String getDateTime() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            // A new formatter each call; format converts the Long timestamp to a Date first.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 980 empty iterations, from i = 20 to 999.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatTime() {
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        // For example, 90,061 s since the epoch gives 25 whole hours, which % 24 makes hour 1. The
        // minute is (90,061 % 3600) / 60 = 1.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // The remainder is 0 to 999; the branches pad it to three digits, so 7 becomes ".007" and
        // 58 becomes ".058".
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
     * Always returns "111"; the clock value is not used in the result.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    /**
     * Same computation as formatTime, so the same millisecond gives the same text.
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

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Product of 10 through 29 in int arithmetic; overflow wraps to 32 signed bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical loop to computeProduct, with the same result.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String getCurrencyMark() {
        return "¥";
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * A third copy of the formatTime steps, giving identical "HH:mm:ss.SSS" text in UTC.
     */
    public String formatStamp() {
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // Pads to width 3: 123 stays ".123" and 9 becomes ".009".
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
}
