/*
 * Stateless helpers with no fields and no required call order. Four methods format the current
 * local time as "yyyy-MM-dd HH:mm" and fall back to an empty string. formatClockTime assembles a
 * UTC time of day with milliseconds from the epoch clock. The rest return constants, run empty
 * loops or always throw a RuntimeException.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeProvider {
    public String getCurrencySymbol() {
        // Returns the U+00A5 "¥" sign as a constant.
        return "\u00a5";
    }

    public Boolean isEnabled() {
        // Both flags are constant false and never null.
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public int computeFactorialResult() {
        int result = 1;
        // Product of 10 through 29 with int overflow wrapping; the same value on every call and
        // from computeFactorial below.
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void rethrowError() {
        try {
            // Always ends in a RuntimeException whose cause is a checked Exception carrying
            // "Failed"; rethrowFailure behaves identically.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitExtra() {
        // Runs 980 empty iterations (20 to 999) and changes nothing; waitShort and waitLong do the
        // same.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateTimeNow() {
        try {
            long timestampMillis = System.currentTimeMillis();
            // A fresh formatter per call uses the default locale and zone, and the Long millis is
            // accepted as a Number.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            // Any exception becomes an empty string, which callers must expect.
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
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

    public void waitTiny() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateTimeSafe() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Output is "H:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;

        // %02d pads hours to two digits, so hours 0 to 9 UTC appear as "00" to "09". Example:
        // 3723456 ms gives 3723 s, so hours are 1, minutes 123/60 = 2 and seconds 3, and with 456
        // ms the result is "01:02:03.456".
        long hours = (timestampSeconds / 3600) % 24;
        long minutes = timestampSeconds % 3600 / 60;
        long seconds = timestampSeconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestampMillis % 1000;
        // Gives a three-digit millisecond field: values below 10 get two leading zeros, and values
        // below 100 get one.
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }

        return result;
    }
}
