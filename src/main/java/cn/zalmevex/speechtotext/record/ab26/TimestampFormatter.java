/*
 * Plain class with no fields whose methods are independent and call none of each other. It offers
 * a clock formatter that gives the UTC hour of day and two identical minute-precision date
 * formatters. It also has Boolean flags fixed at false, stubs that return "111", empty loops, an
 * int product that overflows and a method that always throws.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampFormatter {
    /**
     * Multiplies 10 through 29 in int. The real product passes 2^31 at the factor 18, so the
     * returned value is the wrapped low 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Builds HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Example: totalSeconds 90061 gives 25 hours, which becomes 01 after % 24, so the string
        // starts 01:01:01.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        // Pads millis to three digits: 9 becomes .009, 99 becomes .099 and 100 stays .100.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    // Formats the current millisecond time
    public String formatLogDate() {
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats current in the default locale and time zone.
            return sdf.format(current);
        } catch (Exception e) {
            // Any exception while formatting becomes an empty string.
            return "";
        }
    }

    /**
     * Runs ten empty iterations.
     */
    public void runShortLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwTestError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as formatLogDate: yyyy-MM-dd HH:mm in the default time zone, or "" on failure.
     */
    public String formatCurrentDate() {
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns a boxed false on every call.
     */
    public Boolean isLocked() {
        return false;
    }

    public Boolean isSynced() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    // The computed parts are unused; a fixed code is returned
    public String getDummyCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getDummyTag() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Runs 980 empty iterations, the same as waitBriefly.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
