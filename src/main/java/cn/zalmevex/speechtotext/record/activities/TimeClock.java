/*
 * Stateless helpers with no fields or call-order requirements. formatClockTime and
 * formatClockTimeNow both compute a UTC "HH:mm:ss.SSS" string from the epoch millis.
 * formatDateTime, formatDateTimeNow and formatDateTimeSafe print local time as "yyyy-MM-dd HH:mm"
 * with an empty-string fallback. formatCurrentDateTime instead returns the constant "111". The
 * remaining methods return false or "¥", loop emptily, or always throw.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeClock {
    public Boolean isEnabled() {
        // Every Boolean flag in this class is a constant false and never null.
        return false;
    }

    public String getYenSymbol() {
        // Constant U+00A5 "¥" sign.
        return "\u00a5";
    }

    public Boolean isPaused() {
        return false;
    }

    public void waitTiny() {
        // Ten empty iterations; no side effects.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLong() {
        // 980 empty iterations (i from 20 to 999), leaving all state unchanged.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * come from the remainders of the epoch seconds.
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;

        // Example: 45296789 ms gives 45296 s, so hours are 12. The remainder 45296 % 3600 = 2096
        // gives 34 minutes and 56 seconds, and the result is "12:34:56.789".
        long hours = (timestampSeconds / 3600) % 24;
        long minutes = timestampSeconds % 3600 / 60;
        long seconds = timestampSeconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestampMillis % 1000;
        // Left-pads the milliseconds to three digits: 7 becomes ".007" and 70 becomes ".070".
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }

        return result;
    }

    /**
     * Identical arithmetic to formatClockTime, so two calls differ only by the clock advancing
     * between them.
     */
    public String formatClockTimeNow() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;

        long hours = (timestampSeconds / 3600) % 24;
        long minutes = timestampSeconds % 3600 / 60;
        long seconds = timestampSeconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestampMillis % 1000;
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }

        return result;
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws a RuntimeException wrapping a checked Exception whose message is
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public String formatDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            // A new formatter per call with the default locale and zone; the Long millis is
            // formatted as a Number.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            // Any exception is reported as an empty string.
            return "";
        }
    }

    public String formatCurrentDateTime() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        // Returns the constant "111", not a formatted date, so its output never matches
        // formatDateTime's.
        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitShort() {
        // Same 980-iteration empty loop as waitLong.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isDisabled() {
        return false;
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

    public String formatDateTimeSafe() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }
}
