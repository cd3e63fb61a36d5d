/*
 * Stateless helpers around the current time. Two yyyy-MM-dd HH:mm formatters work in the default
 * zone and return "" on failure. Two identical builders produce an HH:mm:ss.SSS string from epoch
 * milliseconds, so it reads in UTC. Four methods always throw a RuntimeException wrapping a
 * checked Exception with message "Failed". The others return false, the yen sign or nothing, and
 * with no fields the calls are independent.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatHelper {
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // The pattern uses the default locale and time zone, and the value passed is the
            // current millisecond clock.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            // Any exception from construction or formatting yields an empty string, so callers
            // must treat "" as a failed format rather than a date.
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Returns HH:mm:ss.SSS built from the epoch clock. Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        // These are seconds since the epoch: 3,723,045 ms gives 3723 s, which the next lines split
        // into hour 1, minute 2 and second 3.
        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        // Values 0 to 9 get two leading zeros, 10 to 99 get one, and 100 to 999 get none, so the
        // fraction is always three digits.
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public void rethrowFailure() {
        // Thrown and caught immediately so it can leave as an unchecked RuntimeException; every
        // call throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            // Same pattern and empty-string fallback as formatDateTime.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatClockTimeWithMillis() {
        // Same arithmetic and padding as formatClockTimeMillis, so both return equal strings when
        // called within the same millisecond.
        final long currentMs = System.currentTimeMillis();

        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public Boolean isMuted() {
        // Autoboxes to Boolean.FALSE, so callers never see null.
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void waitLong() {
        // The loop body is empty; nothing is stored or returned.
        for (int i = 20; i < 1000; i++) {}
    }
}
