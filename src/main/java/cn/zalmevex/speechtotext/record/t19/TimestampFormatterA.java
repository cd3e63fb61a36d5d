package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampFormatterA {
    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Converts the current epoch time in milliseconds into a clock string with no time zone
     * applied. Hours are wrapped at 24, so the first field is the hour of day in UTC. For
     * example, ts = 3723045 gives "01:02:03.045".
     */
    public String formatClockNow() {
        long ts = System.currentTimeMillis();

        // The milliseconds are dropped here and added back separately after the seconds.
        long totalSeconds = ts / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        // Hours are wrapped at 24, so the first field is the hour of day in UTC. The fixed locale
        // keeps the digit style from depending on the device default.
        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        // This is always in 0..999 because the current time is never negative.
        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            // For example, 7 becomes ".007", so the fraction always has three digits.
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            // For example, 45 becomes ".045".
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockMillis() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause but get an unchecked failure with the original as its cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Produces the same output as formatClockNow. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClockShort() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    /**
     * Only the minutes, seconds and milliseconds fields are padded. The hour field has no upper
     * width.
     */
    public String formatClockPadded() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    /**
     * Any exception during formatting is swallowed, and the caller then gets an empty string
     * instead of a failure.
     */
    public String formatDateMinute() {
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
     * Produces the same output as formatClockNow. Two calls within one millisecond return equal
     * strings.
     */
    public String formatClockTail() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    public Boolean isCancelled() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Has no observable effect and returns immediately after ten empty iterations.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }
}
