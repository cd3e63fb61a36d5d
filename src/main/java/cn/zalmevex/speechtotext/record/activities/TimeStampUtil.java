/*
 * Stateless helpers with no fields and no ordering between calls. formatDateTime and
 * formatCurrentDateTime print the current local time as "yyyy-MM-dd HH:mm" or return "" on
 * failure. formatClockTime derives a UTC clock string with milliseconds from the epoch millis. The
 * rest return constants ("¥", "111", a wrapped int product) or run empty loops.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampUtil {

    public String formatDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            // Created fresh per call with the default locale and time zone; format() accepts the
            // Long millis as a Number.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            // Failures surface as an empty string, never an exception.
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

    /**
     * Builds "HH:mm:ss.SSS" from the epoch time. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;

        // Example: 59999 ms gives 59 s, so hours and minutes are 0 and seconds are 59.
        long hours = (timestampSeconds / 3600) % 24;
        long minutes = timestampSeconds % 3600 / 60;
        long seconds = timestampSeconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestampMillis % 1000;
        // Three-digit milliseconds: the example's 999 stays ".999", giving "00:00:59.999", while 9
        // would become ".009".
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }

        return result;
    }

    public String getCurrencySymbol() {
        // U+00A5 "¥"; all four currency getters return this constant.
        return "\u00a5";
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getCurrencyLabel() {
        return "\u00a5";
    }

    public String getCurrencyMark() {
        return "\u00a5";
    }

    public String getFixedCode() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        // Always "111", regardless of the clock value read above.
        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public int computeFactorialValue() {
        int result = 1;
        // Product of 10 through 29 wrapped by int overflow; the three product methods return the
        // same value.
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

    public int computeFactorialResult() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void waitShort() {
        // 980 empty iterations; waitMedium, waitLong and waitExtra are identical.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitExtra() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitTiny() {
        // Ten empty iterations with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }
}
