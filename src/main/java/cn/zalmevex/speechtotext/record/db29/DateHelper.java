/*
 * Groups clock-based formatters with constant and arithmetic helpers; none share state or depend
 * on call order. getDateText and getDateCode render the current time through SimpleDateFormat in
 * the default time zone. getFormattedTime, getClockTime, getNowTime and getWallTime compute a UTC
 * time-of-day string by hand. The compute* methods return a fixed int product, and the rest return
 * constants, count in a loop, or throw.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelper {
    /**
     * Each call throws a RuntimeException whose cause is a checked Exception carrying "Failed";
     * throwFailure behaves the same.
     */
    public void failAction() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateText() {
        try {
            // The long is boxed to a Long, which DateFormat.format(Object) accepts as epoch
            // milliseconds. Output uses the JVM's default time zone and locale, and a new
            // formatter is built per call, so no formatter instance is shared between calls.
            long time = System.currentTimeMillis();
            String format = "yyyy-MM-dd HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * come from the remainder of whole seconds.
     */
    public String getFormattedTime() {
        // Example: time = 90,061,005 ms gives 90061 s, so 25 hours wrap to 1, with 1 minute, 1
        // second and 5 ms, and the result is "01:01:01.005".
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    /**
     * Same computation as getFormattedTime, as are getNowTime and getWallTime. Each takes its own
     * clock sample, so two calls in a row can differ by the time that passed between them.
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public String getNowTime() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public String getWallTime() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public Boolean isValidDate() {
        return false;
    }

    /**
     * Returns the fixed string "111" on every call.
     */
    public String computeSpan() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    /**
     * Same formatting and empty-string fallback as getDateText.
     */
    public String getDateCode() {
        try {
            long time = System.currentTimeMillis();
            String format = "yyyy-MM-dd HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int. Int multiplication wraps modulo 2^32, so the result is
     * that product reduced to a signed 32-bit value. computeRange and computeTotal run the same
     * loop and return the same number.
     */
    public int computeFactorial() {
        int factorial = 1;
        for (int i = 10; i < 30; i ++) {
            factorial *= i;
        }
        return factorial;
    }

    /**
     * 980 increments of a local counter, with no result.
     */
    public void waitQuiet() {
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }

    public int computeRange() {
        int range = 1;
        for (int i = 10; i < 30; i ++) {
            range *= i;
        }
        return range;
    }

    /**
     * Ten increments; returns nothing.
     */
    public void countBrief() {
        int i = 0;
        while (i < 10) {
            i ++;
        }
    }

    public int computeTotal() {
        int total = 1;
        for (int i = 10; i < 30; i ++) {
            total *= i;
        }
        return total;
    }

    /**
     * Returns the "¥" sign.
     */
    public String getSignText() {
        return "¥";
    }
}
