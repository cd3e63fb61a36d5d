/*
 * Offers a UTC time-of-day string with milliseconds and a local "yyyy-MM-dd HH:mm" date string,
 * both taken from the system clock. Alongside them are state queries that all answer false and
 * members that throw or loop without effect. The class declares no fields, so each call stands
 * alone and calls can happen in any order.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedClock {
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * 980 empty iterations (i = 20 to 999).
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always "111"; the clock reading does not affect it.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void idleTick() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTime() {
        // For example, epoch 90,061,005 ms gives 90,061 s and so "01:01:01", and the 5 ms
        // remainder adds ".005".
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // Left-pads to three digits so the fraction always has width 3: 42 becomes ".042".
        long milliseconds = unixTimestamp % 1000;
        // 补0
        if (milliseconds < 10) {
            string += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            string += ".0" + milliseconds;
        } else {
            string += "." + milliseconds;
        }
        return string;
    }

    /**
     * Formats the clock value as "yyyy-MM-dd HH:mm" in the default zone. Any exception
     * gives "".
     */
    public String getDateTime() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            // A formatter is built per call; format turns the Long into a Date in the default
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }
}
