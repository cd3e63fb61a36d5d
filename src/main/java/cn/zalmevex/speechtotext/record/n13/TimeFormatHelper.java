/*
 * Collects small helpers with no fields. There are flags that return false, getters that return
 * "111" or "¥", empty delay loops, a method that always throws, a date formatter and three
 * builders of "HH:mm:ss.mmm" strings. formatClock and formatTime wrap hours at 24 to give the UTC
 * hour of day. formatElapsed leaves hours unwrapped, so it counts hours since the epoch. Each time
 * method reads System.currentTimeMillis itself, so separate calls may see different instants.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.util.Locale;

public class TimeFormatHelper {
    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getSymbol() {
        return "¥";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Builds "HH:mm:ss.mmm" from epoch time, with hours wrapped at 24 (UTC hour of day). For
     * example, 12 ms gives ".012".
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    /**
     * Runs 980 empty iterations, from i = 20 up to 999.
     */
    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getSuffix() {
        return "¥";
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Always throws a RuntimeException with a checked Exception("Failed") as its cause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9.
     */
    public void delayTiny() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns the date and minute in the default time zone, using a new formatter on each call, or
     * "" if formatting throws.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        // Hours are not wrapped at 24, so 1,000,000,123 ms gives 277 and the result
        // "277:46:40.123". %02d sets only a minimum width, so hour counts of three or more digits
        // print in full.
        long hours = chunks / 3600L;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    public String formatTime() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        // Pads milliseconds to three digits: 5 gives ".005", 50 gives ".050" and 500 gives ".500".
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    public String getFixedCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }
}
