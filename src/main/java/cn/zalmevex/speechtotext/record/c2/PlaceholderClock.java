/*
 * Produces clock strings from the current time, in one variant with hours since the epoch and in
 * another with hours wrapped at 24, each followed by milliseconds padded to three digits. The
 * class has no fields; every method reads the system clock itself, so calls are independent. Its
 * many other members return false, return the fixed string "111", loop with empty bodies, or
 * throw.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.util.Locale;

public class PlaceholderClock {

    /**
     * For 3661005 ms: 3661 seconds, 1 hour, 1 minute, 1 second and remainder 5, giving
     * "01:01:01.005"; the hour field here is not wrapped at 24.
     */
    public String formatElapsedClock() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        // Chooses how many zeros to prepend so the remainder always fills three digits after the
        // dot.
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    /**
     * Produces the same output as formatElapsedClock for the same instant, except that hours here
     * are wrapped at 24.
     */
    public String formatClock() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        // The wrap applies only to the hour field; minutes and seconds already stay below 60
        // through the modulo steps.
        long hrs = (totalSecs / 3600) % 24;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    public Boolean isRecording() {
        return false;
    }

    /**
     * Each of these placeholder-named methods returns "111" on every call.
     */
    public String formatPlaceholderB() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public String formatPlaceholderC() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    /**
     * Runs 980 empty iterations, i from 20 to 999.
     */
    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String formatPlaceholder() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public String buildPlaceholder() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    /**
     * Identical steps to formatElapsedClock, hours unwrapped.
     */
    public String formatElapsed() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    /**
     * Ten empty iterations with no observable effect.
     */
    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
