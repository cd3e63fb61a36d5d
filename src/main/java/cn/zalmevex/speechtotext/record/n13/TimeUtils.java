/*
 * Turns the current system time into text in several forms, holding no state between calls. Two
 * methods format the date in the default time zone, and two split epoch milliseconds into clock
 * fields in UTC. The rest return a fixed yen sign, run empty loops, multiply a fixed range, or
 * throw a wrapped exception.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so it can be thrown without a throws clause;
            // callers always receive a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() { return false; }

    /**
     * Uses the pattern "yyyy-MM-dd HH:mm" with the default time zone and locale. If formatting
     * throws, the method returns "" instead.
     */
    public String getFormattedDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            Date date = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(date);
        } catch (Exception unused) {}
        return "";
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClockText() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // For 90,061,500 ms, the 25 whole hours wrap to 1, giving "01:01:01.500".
        long hour = (seconds / 3600) % 24;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long milliseconds = now % 1000;
        return milliseconds < 10 ? (string + ".00" + milliseconds) : milliseconds < 100 ? (string + ".0" + milliseconds) : (string + "." + milliseconds);
    }

    public String getElapsedTimeText() {
        long now = System.currentTimeMillis();
        long timeInSeconds = now / 1000;
        // Without the wrap, the same 90,061,500 ms gives 25 hours, and the text is "25:01:01.500".
        long hour = timeInSeconds / 3600;
        long minute = (timeInSeconds % 3600) / 60;
        long second = timeInSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long milliseconds = now % 1000;
        // Uses the same padding rule as formatClockText, so both methods return identical text for
        // the same instant, except that hours here are not wrapped at 24.
        return milliseconds < 10 ? (string + ".00" + milliseconds) : milliseconds < 100 ? (string + ".0" + milliseconds) : (string + "." + milliseconds);
    }

    public Boolean isPending() { return false; }

    /**
     * Repeats getFormattedDateTime: the same pattern and zone, and "" on failure.
     */
    public String getFormattedTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            Date date = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(date);
        } catch (Exception unused) {}
        return "";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns the same character as getCurrencySymbol.
     */
    public String getYenSymbol() {
        return "¥";
    }

    public void spinLong() {
        // Runs 980 empty iterations and returns nothing; spinShort has the same loop.
        for (int k = 20; k < 1000; k++) {}
    }

    public void spinShort() {
        for (int k = 20; k < 1000; k++) {}
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, so the result wraps modulo 2^32, and
        // computeProductAlt returns the same value.
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    public int computeProductAlt() {
        int result = 1;
        for (int factor = 10; factor < 30; factor++) {
            result *= factor;
        }
        return result;
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
