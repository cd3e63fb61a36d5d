/*
 * Builds text from the current system time in two forms. One is a date and minute in the default
 * time zone; the other is hours:minutes:seconds.millis counted from the epoch in UTC, with or
 * without wrapping hours at 24. No state is kept between calls. The remaining methods return
 * constants, multiply a fixed range in int arithmetic, or throw a wrapped exception.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeReporter {

    public Boolean isEnabled() { return false; }

    /**
     * Formats the current instant as "yyyy-MM-dd HH:mm" using the default time zone and locale. A
     * new SimpleDateFormat is made on each call, so calls share no formatter. Any exception while
     * formatting yields an empty string.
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
     * Returns the constant "111" regardless of the clock value.
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Splits the epoch milliseconds into hours, minutes, seconds and milliseconds. Hours are
     * wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // For 90,061,500 ms, totalSeconds is 90,061, which is 25 whole hours; the modulo turns
        // that into 1, so the text is "01:01:01.500".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        // Pads milliseconds to three digits, so 7 gives ".007" and 45 gives ".045".
        return millis < 10 ? (formatted + ".00" + millis) : millis < 100 ? (formatted + ".0" + millis) : (formatted + "." + millis);
    }

    public String getElapsedTimeText() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // These hours are not wrapped, so the same 90,061,500 ms gives "25:01:01.500" here but
        // "01:01:01.500" from formatClockText.
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remainder = now % 1000;
        return remainder < 10 ? (string + ".00" + remainder) : remainder < 100 ? (string + ".0" + remainder) : (string + "." + remainder);
    }

    /**
     * Gives the same output as getFormattedDateTime, and also returns "" if formatting throws.
     */
    public String getFormattedTimestamp() {
        try {
            long epochMs = System.currentTimeMillis();
            Date date = new Date(epochMs);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(date);
        } catch (Exception unused) {}
        return "";
    }

    public String getStatusLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isActive() { return false; }

    public int computeFactorial() {
        int result = 1;
        for (int m = 10; m < 30; m++) {
            // Multiplies 10 through 29 in int, so the product overflows and wraps modulo 2^32;
            // computeProductAlt, computeProduct and computeRangeProduct give the same value.
            result *= m;
        }
        return result;
    }

    public void idleLoopTen() {
        for (int z = 0; z < 10; z++) {}
    }

    public int computeProductAlt() {
        int product = 1;
        for (int c = 10; c < 30; c++) {
            product *= c;
        }
        return product;
    }

    public int computeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public String getStatusText() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws a RuntimeException whose cause is an Exception with the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public Boolean isPending() { return false; }
}
