/*
 * Gives the current time as text in two forms: a minute-precision date and time from
 * SimpleDateFormat in the JVM default time zone, and a UTC hour-of-day clock with milliseconds
 * worked out by integer division of the epoch milliseconds. Each method reads
 * System.currentTimeMillis on its own and the class keeps no fields, so calls are independent and
 * need no order. The other members return false, "111" or "¥", run empty counting loops, or throw.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter2 {
    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String placeholderCode() {
        long ts = System.currentTimeMillis();

        long hours = ts / 3600L;
        long remainder = ts % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public String placeholderTag() {
        long ts = System.currentTimeMillis();

        long hours = ts / 3600L;
        long remainder = ts % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public void spinDelayShort() {
        // Counts i from 20 to 999, which is 980 passes of an empty body; spinDelayMedium,
        // spinDelayLong and spinDelayTail use the same bounds.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * The checked Exception is wrapped in a RuntimeException, so every call ends by throwing and
     * the method needs no throws clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelayMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinDelay() {
        // Runs ten passes, i = 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateNow() {
        try {
            long now = System.currentTimeMillis();
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads; HH gives a 24-hour clock and the result stops at minutes.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String ret = dateFormat.format(now);
            return ret;
        } catch (Exception ignored) {
        }

        // Reached only when creating or running the formatter throws; callers then get an empty
        // string instead of an exception.
        return "";
    }

    public void spinDelayTail() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbolAlt() {
        return "¥";
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String ret = dateFormat.format(now);
            return ret;
        } catch (Exception ignored) {
        }

        return "";
    }

    /**
     * Returns the time as "H..H:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). For
     * example, ts = 3723045 gives "01:02:03.045".
     */
    public String formatClockTail() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        // Worked example: ts = 90061000 gives totalSeconds 90061, which is 25 whole hours, wrapped
        // to 1.
        long hours = (totalSeconds / 3600L) % 24;
        // Minutes and seconds come from totalSeconds rather than the wrapped hours, so the wrap
        // never changes them: 90061 % 3600 = 61 gives 1 minute and 1 second, and the result is
        // "01:01:01.000".
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            // For millis = 7 this appends ".007".
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            // For millis = 45 this appends ".045".
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }
}
