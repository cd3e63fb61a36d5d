/*
 * Formats the current system time in two ways. One is a UTC hour-of-day clock with milliseconds,
 * made by dividing epoch milliseconds. The other is a date-and-minute stamp in the default time
 * zone, made through SimpleDateFormat. Three clock methods repeat the same steps and two stamp
 * methods repeat the same pattern, so a format change has to be made in each copy. The class has
 * no fields and each call reads the clock anew; the other methods return fixed values or throw.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {
    public Boolean isReady() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * are each 0-59.
     */
    public String formatClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        // Dividing by 3600 gives whole hours since the epoch, and % 24 keeps the hour of day; no
        // time zone is applied. Example: 3,600,000 ms gives 3600 s, then hour 1, minute 0, second
        // 0 and milli 0, so the result is "01:00:00.000".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milli = millis % 1000;
        // Three branches pad the remainder to three digits: 5 gives ".005", 50 gives ".050" and
        // 500 gives ".500".
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    /**
     * Follows the same steps and gives the same output as formatClock.
     */
    public String formatClockMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milli = millis % 1000;
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    /**
     * Returns the fixed string "111" for any clock reading.
     */
    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }

    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new formatter on each call uses the default time zone and locale, and is never
            // shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is rethrown as the cause
     * of a RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output looks like "09:07:05.042". The millisecond part is always three digits.
     */
    public String formatClockStamp() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milli = millis % 1000;
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    public String currencySign() {
        return "¥";

    }

    public String yenSign() {
        return "¥";

    }

    /**
     * Multiplies 10 through 29 in int arithmetic, so every call returns the same value.
     */
    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleTenLoop() {

        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }


    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }
}
