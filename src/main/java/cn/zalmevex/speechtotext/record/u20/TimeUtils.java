/*
 * Reads the system clock and formats it. formatElapsed gives an epoch-based
 * hours:minutes:seconds.millis stamp with unwrapped hours, and formatDate gives the local time to
 * the minute or "". fail and raise always throw, and the other members return boxed false or
 * "111", or loop without effect. The class keeps no fields, so its methods can be called in any
 * order with no shared state.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * Derives each field from epoch milliseconds with integer division. For now = 7,384,006 the
     * result is "02:03:04.006". Hours are never wrapped, so a present-day clock yields a six-digit
     * first field.
     */
    public String formatElapsed() {
        long now = System.currentTimeMillis();
        long seconds = now / 0x3e8;              // now / 1000
        long hours = seconds / 0xe10;            // seconds / 3600
        long hourSeconds = hours * 0xe10;        // hours * 3600
        long remainder = seconds - hourSeconds;
        long minutes = remainder / 0x3c;         // remainder / 60
        long minuteSeconds = minutes * 0x3c;     // minutes * 60
        long secs = remainder - minuteSeconds;
        // The locale is pinned for stable digits, and %02d only sets a minimum width.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // This branch and the next pad the millis to three digits: 4 becomes ".004", 40 becomes
        // ".040", and 400 is appended as ".400".
        if (millis < 10L) {
            String result = clock + ".00" + millis;
            return result;
        }
        if (millis < 100L) {
            StringBuilder builder = new StringBuilder();
            builder.append(clock);
            builder.append(".0");
            builder.append(millis);
            String padded = builder.toString();
            return padded;
        }
        StringBuilder fullBuilder = new StringBuilder();
        fullBuilder.append(clock);
        fullBuilder.append(".");
        fullBuilder.append(millis);
        return fullBuilder.toString();
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * The result is "111" regardless of the clock reading.
     */
    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Returns the same constant "111" as getTag and getVersion.
     */
    public String getLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDebug() {
        return false;
    }

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm" in the default time zone and returns "" if
     * formatting throws.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // A new formatter per call, because SimpleDateFormat holds mutable state during
            // formatting.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    public String getVersion() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * 980 empty iterations and nothing else.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    /**
     * Ten empty iterations and no other effect.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void sleepLong() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }
}
