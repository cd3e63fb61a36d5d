/*
 * Stateless utility methods that share no fields and need no call order. formatDateTime,
 * formatCurrentDateTime and formatDateTimeNow print the current local time as "yyyy-MM-dd HH:mm",
 * or "" on failure. formatClockTime derives a UTC "HH:mm:ss.SSS" string arithmetically from the
 * epoch millis. The other methods return constants ("¥", "111", false, a wrapped int product),
 * loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter2 {

    public void rethrowFailure() {
        try {
            // Always throws; callers receive a RuntimeException wrapping a checked Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            // Built per call with the default locale and time zone; format() takes the Long millis
            // as a Number.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            // Failures are swallowed and reported as an empty string.
            return "";
        }
    }

    public void waitShort() {
        // 980 empty iterations with no effect on any state.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        // Constant U+00A5 "¥" sign.
        return "\u00a5";
    }

    public String formatCurrentDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeFactorialValue() {
        int result = 1;
        // Multiplies 10 through 29; int overflow wraps modulo 2^32, so the result is fixed and
        // shared with computeFactorialResult, computeFactorial and computeFactorialAlt.
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    /**
     * Builds the clock text, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;

        // The modulo keeps hours in 0–23. Example: 86400000 ms gives 86400 s, so hours 24 wrap to
        // 0, and minutes and seconds are 0.
        long hours = (timestampSeconds / 3600) % 24;
        long minutes = timestampSeconds % 3600 / 60;
        long seconds = timestampSeconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestampMillis % 1000;
        // Pads the millisecond remainder to three digits, so 0 ms gives ".000" and the example
        // above prints "00:00:00.000".
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }

        return result;
    }

    public int computeFactorialResult() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public String getBuildCode() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        // Always returns "111", whatever the clock reads.
        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public String formatDateTimeNow() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public void waitTiny() {
        // Ten iterations of an empty body; returns with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isDisabled() {
        // Constant false, never null; isActive matches.
        return false;
    }

    public String getFixedCode() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public Boolean isActive() {
        return false;
    }

    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int computeFactorialAlt() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }
}
