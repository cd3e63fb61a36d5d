/*
 * Turns System.currentTimeMillis into clock-style text, and also holds methods that return fixed
 * values, throw a wrapped exception, or loop a fixed number of times. No fields are held, so each
 * call stands alone and the methods may be called in any order. The four HH:MM:SS.mmm formatters
 * share one computation and differ only in whether the hour is reduced modulo 24. Locale.CHINA is
 * passed to String.format, so the output does not vary with the device's default locale.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.util.Locale;

public class TimeUtils {

    /**
     * Always throws: the checked Exception created inside the try is caught at once and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Hours are not reduced modulo 24, so the first field counts hours since the epoch and grows
     * past two digits, because %02d only sets a minimum width. Example: ms = 3600005 gives s =
     * 3600, hour 1, min 0, sec 0 and MS 5, so the result is "01:00:00.005".
     */
    public String formatElapsed() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = s / 3600;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        // Pads the millisecond part to three digits: 567 stays "567", 45 becomes "045" and 5
        // becomes "005".
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure; it never returns normally.
     */
    public void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimeStamp() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        // Taking the hour modulo 24 keeps it in 0..23, giving the hour of day in UTC because the
        // epoch count carries no time-zone offset. For example, s = 90000 gives 25 % 24 = 1.
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    public String formatClock() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so Java's wrapping multiplication returns the low 32 bits, which are the same on every call.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatCurrentTime() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    /**
     * Always returns "111", whatever the current time is.
     */
    public String getDefaultCode() {
        long ms = System.currentTimeMillis();
        long s = ms / 3600;
        long hour = ms % 3600;
        long min = hour / 60;
        long sec = hour % 60;

        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Runs 980 iterations with an empty body (i from 20 through 999) and returns nothing.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Ten empty iterations, fewer than the 980 in busyWait.
     */
    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
