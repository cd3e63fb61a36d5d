/*
 * Builds text timestamps from the system clock. Several methods render the UTC time of day as
 * HH:mm:ss followed by a three-digit millisecond part, and others render the local date and minute
 * through SimpleDateFormat. The remaining members return fixed values, run empty loops or always
 * throw. The class has no fields, so no state is shared, each call reads the clock on its own, and
 * calls may come in any order.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {

    /**
     * Milliseconds since the epoch in UTC. Hours are wrapped at 24, so the first field is the hour
     * of day in UTC. Example: 3,723,045 ms gives "01:02:03.045".
     */
    public String formatClock() {
        long elapsed = System.currentTimeMillis();
        long seconds = elapsed / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Locale.CHINA is passed explicitly so the digit formatting does not follow the device's
        // default locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = elapsed % 1000;
        // The three branches pad milliseconds to three digits: 7 gives ".007", 45 gives ".045" and
        // 123 gives ".123".
        if (millis < 10L) {
            return clock + ".00" + millis;
        } else if (millis < 100L) {
            return clock + ".0" + millis;
        } else {
            return clock + "." + millis;
        }
    }

    /**
     * Same computation as formatClock; each call reads the clock again, so two calls in a row can
     * return different times.
     */
    public String formatClockMillis() {
        long elapsed = System.currentTimeMillis();
        long seconds = elapsed / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = elapsed % 1000;
        if (millis < 10L) {
            return clock + ".00" + millis;
        } else if (millis < 100L) {
            return clock + ".0" + millis;
        } else {
            return clock + "." + millis;
        }
    }

    /**
     * Always returns a boxed false; no input or state changes it.
     */
    public Boolean isDisabled() {
        return false;
    }

    public Boolean isNotReady() {
        return false;
    }

    /**
     * Returns the yen sign as a one-character string; getYenSignAlt and getYenSignThird return the
     * same text.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Formats the current moment in the JVM default time zone, unlike the clock methods, which
     * compute UTC fields by hand.
     */
    public String formatDateTime() {
        try {
            // Integer division followed by multiplication drops the sub-second part, so 5,678 ms
            // becomes 5,000 ms.
            long elapsed = System.currentTimeMillis() / 1000L;
            elapsed *= 1000L;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format accepts a Number and treats it as epoch milliseconds.
            return sdf.format(elapsed);
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenSignAlt() {
        return "¥";
    }

    /**
     * Identical to formatDateTime, with its own clock read.
     */
    public String formatDateTimeAlt() {
        try {
            long elapsed = System.currentTimeMillis() / 1000L;
            elapsed *= 1000L;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(elapsed);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs 980 empty iterations, with i going from 20 to 999, and returns nothing.
     */
    public void idleLoopLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always throws: the checked Exception with message "Failed" is caught and rethrown as the
     * cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSignThird() {
        return "¥";
    }

    /**
     * Same result as formatClock, computed from a fresh clock read.
     */
    public String formatClockTime() {
        long elapsed = System.currentTimeMillis();
        long seconds = elapsed / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = elapsed % 1000;
        if (millis < 10L) {
            return clock + ".00" + millis;
        } else if (millis < 100L) {
            return clock + ".0" + millis;
        } else {
            return clock + "." + millis;
        }
    }

    public Boolean isUnused() {
        return false;
    }

    /**
     * Same as formatDateTime.
     */
    public String formatDateTimeCopy() {
        try {
            long elapsed = System.currentTimeMillis() / 1000L;
            elapsed *= 1000L;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(elapsed);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabledFalse() {
        return false;
    }
}
