/*
 * Provides time formatters, constant tags and false-valued flags with no shared state and no
 * required call order. getStampText and getNowText give the UTC time of day, while getElapsed
 * gives unwrapped hours since the epoch. getTag, getLabel and getSerial return the fixed string
 * "111". failOperation and abortOperation always throw.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.util.Locale;

public class StampHelper {
    public Boolean isOnline() {
        return false;
    }

    /**
     * Returns "111" regardless of the clock value read here; getLabel and getSerial do the same.
     */
    public String getTag() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits.
     */
    public String getStampText() {
        // Example: time = 3,600,050 ms gives 3600 s, so 1 hour, 0 minutes and 0 seconds, and
        // millis 50 is padded by the second branch, giving "01:00:00.050".
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public Boolean isDone() {
        return false;
    }

    public String getElapsed() {
        long time = System.currentTimeMillis();
        // Unlike getStampText, hours are not reduced modulo 24. For time = 86,400,000 ms (one
        // day), this returns "24:00:00.000", while getStampText returns "00:00:00.000".
        long hours = time / 1000L / 3600L;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Same wrapped computation as getStampText, from a separate clock read.
     */
    public String getNowText() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isSaved() {
        return false;
    }

    /**
     * Wraps a checked "Failed" exception in a RuntimeException and throws it on every call;
     * abortOperation does the same.
     */
    public void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    public String getSerial() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    /**
     * Ten increments of a local; no result.
     */
    public void countShort() {
        int i = 0;
        while (i < 10) {
            i ++;
        }
    }

    /**
     * 980 increments of a local; no result.
     */
    public void waitLong() {
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }
}
