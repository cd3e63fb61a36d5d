/*
 * A stateless helper whose methods are independent and need no call order. formatTime is the one
 * method whose output depends on the system clock. The others return false or fixed strings, count
 * in a loop, or throw.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.util.Locale;

public class ClockHelper {
    public Boolean isReady() {
        return false;
    }

    /**
     * Every call throws: the checked Exception carrying "Failed" is caught at once and rethrown
     * inside an unchecked RuntimeException, so callers need no throws clause and reach the
     * original through getCause().
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEmpty() {
        return false;
    }

    public Boolean isValid() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTime() {
        // All fields come from this one clock sample, so they agree with each other. For time =
        // 3,723,456 ms, 3723 whole seconds give hours 1, minutes 2 and seconds 3, and millis is
        // 456, so the result is "01:02:03.456".
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        // An explicit locale keeps the digit formatting independent of the device's default
        // locale.
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        // Pads millis to three digits: 7 becomes ".007", 45 becomes ".045", and 456 stays ".456".
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public Boolean isConnected() {
        return false;
    }

    /**
     * Returns the fixed string "111" on every call, whatever the clock reads; getVersionCode and
     * getLabelCode behave the same.
     */
    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    public String getVersionCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    /**
     * Throws on every call, exactly like failFast.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getLabelCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    public void spinShort() {
        // Counts a local from 20 up to 1000, which is 980 increments, and returns nothing;
        // spinLong, spinMedium and spinIdle are identical.
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }

    public void spinLong() {
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }

    /**
     * Ten increments of a local counter; nothing is returned or stored.
     */
    public void tick() {
        int i = 0;
        while (i < 10) {
            i ++;
        }
    }

    public void spinMedium() {
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }

    public String getPrefix() {
        return "¥";
    }

    public void spinIdle() {
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }
}
