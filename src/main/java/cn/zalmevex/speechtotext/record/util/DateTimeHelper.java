/*
 * Formats the current system time as text in two ways. One is a UTC hour-of-day clock with
 * milliseconds, built by arithmetic on epoch milliseconds. The other is a date-and-minute stamp in
 * the default time zone. No fields are kept and each method reads the clock separately, so two
 * formatting calls in a row may show different instants. The other methods return fixed values:
 * false, "111", the yen sign, or a product of constants.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {
    /**
     * Each of these status checks returns a boxed false on every call.
     */
    public Boolean isStopped() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Returns the fixed string "111" whatever the current time is.
     */
    public String getCodeTwo() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }


    public String getCodeOne() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }


    public String getCodeThree() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }

    public String formatMinuteStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the long
            // is boxed and formatted directly.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Multiplies the integers 10 through 29 in int arithmetic; every call returns the same value.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, a value
     * of 65 ms becomes ".065".
     */
    public String formatTimeMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        // Example: 90,061,005 ms is 90,061 s, which is 25 whole hours wrapped to 1, then minute 1,
        // second 1 and milli 5, giving "01:01:01.005".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milli = millis % 1000;
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    public String yenSymbol() {
        return "¥";

    }

    public void idleTenLoop() {

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to formatTimeMillis. Hours are wrapped at 24, so the first field is the hour of day
     * in UTC.
     */
    public String formatClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The remainder below one second is 0 to 999, and the branches below pad it to three
        // digits.
        long milli = millis % 1000;
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    /**
     * Uses the same pattern and empty-string fallback as formatMinuteStamp; a fresh formatter per
     * call keeps the non-thread-safe SimpleDateFormat unshared.
     */
    public String formatDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String currencySign() {
        return "¥";

    }

    public void idleTwentyLoop() {

        for (int i = 20; i < 1000; i++) {
        }
    }
}
