/*
 * Turns the current system time into text: an hours-minutes-seconds-milliseconds clock computed
 * directly from epoch milliseconds, and a local date-and-minute stamp made through
 * SimpleDateFormat. The class has no fields, and every method reads System.currentTimeMillis on
 * its own, so calls are independent and can come in any order. The other methods return fixed
 * strings, numbers or false, or throw an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {

    /**
     * Splits epoch milliseconds by plain division, so hours are counted from the epoch and never
     * wrapped. Because %02d only sets a minimum width, that field can run to more than two digits.
     * Example: 3,723,042 ms gives 3723 s, then hours 1, minutes 2, seconds 3 and milli 42, so the
     * result is "01:02:03.042".
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milli = millis % 1000;
        // Pads the remainder to three digits by hand: 7 gives ".007", 42 gives ".042" and 123
        // gives ".123".
        if (milli < 10) return clock + ".00" + milli;
        else if (milli < 100) return clock + ".0" + milli;
        else return clock + "." + milli;
    }

    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new formatter on each call uses the default time zone and locale, and keeps
            // SimpleDateFormat, which is not thread-safe, out of shared state.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same output as formatElapsedClock, except that hours here are wrapped at 24, for example
     * "09:07:05.042". Keep both in step if the format changes.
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


    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }
    public void throwFailure() {
        // Never returns normally: the checked Exception with message "Failed" leaves wrapped as
        // the cause of a RuntimeException, so callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public String getErrorCode() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Multiplies the integers 10 through 29 in int arithmetic; with no input, every call returns
     * the same value.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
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
    public void spinWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    public String currencySign() {
        return "¥";

    }

    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleTenLoop() {

        for (int i = 0; i < 10; i++) {
        }
    }
}
