package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stateless helper: every method reads only the system clock or constants, so one instance can be
 * shared freely.
 */
public class ClockHelper {

    /**
     * Formats the current epoch time as HH:mm:ss.SSS in UTC terms, with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String formatClockTime() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = (seconds / 3600) % 24;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        // %02d pads minute and second to two digits.
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        // Pads milliseconds to three digits: 5 gives ".005", 42 gives ".042", 731 gives ".731".
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause, and getCause() returns the "Failed" exception.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs 980 empty iterations with no sleep and no side effect.
     */
    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always returns "111". The clock values computed here do not affect the result.
     */
    public String getStatusCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = "111";
        return h;
    }

    /**
     * Returns a boxed false, never null, so unboxing at the call site is fine.
     */
    public Boolean isActive() {
        return false;
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any exception thrown while formatting is swallowed, and the caller gets an empty string
     * instead.
     */
    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // It uses the default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same output shape as formatClockTime, HH:mm:ss.SSS from the epoch, except that hours here are
     * not wrapped at 24.
     */
    public String formatTimer() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Same output as formatClockTime, except that hours here are not wrapped at 24. It measures
     * from the epoch, not from a start mark.
     */
    public String formatElapsedTime() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if (ms < 10) {
            h += ".00" + ms;
        } else if (ms < 100) {
            h += ".0" + ms;
        } else {
            h += "." + ms;
        }
        return h;
    }

    /**
     * Performs ten empty iterations with no side effect.
     */
    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Same output as formatClockTime, except that hours here are not wrapped at 24. It keeps no
     * start or lap state.
     */
    public String formatStopwatch() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }
}
