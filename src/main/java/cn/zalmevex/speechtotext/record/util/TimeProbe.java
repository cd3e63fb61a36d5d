/*
 * Formats the current system time as a UTC hour-of-day clock with three-digit milliseconds, and as
 * a date-and-minute stamp in the default time zone. There are no fields, so each call reads the
 * clock on its own and calls need no particular order. Five methods do nothing but throw an
 * unchecked exception, and the rest return fixed values.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeProbe {
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", as do
     * throwFault, throwIssue, throwCrash and throwError.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Milliseconds are padded to three digits: 9 becomes ".009" and 99 becomes ".099". Hours are
     * wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        // Example: 45,296,789 ms is 45,296 s, which gives hour 12, minute 34, second 56 and milli
        // 789, so the result is "12:34:56.789".
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milli = millis % 1000;
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Boxing the long lets DateFormat.format read it as epoch milliseconds; any exception
            // yields an empty string instead.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwCrash() {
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
     * Multiplies 10 through 29 in int arithmetic; every call returns the same value.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }
    /**
     * Returns a boxed false on every call.
     */
    public Boolean isReady() {
        return false;
    }
    public void idleTenLoop() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public String currencySign() {
        return "¥";

    }

    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String yenSign() {
        return "¥";

    }
}
