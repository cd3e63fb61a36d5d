/*
 * Supplies stateless helpers with no call-order requirement. getTimeText, getLocalTime and
 * getShortTime format the UTC time of day, and getRunTime formats unwrapped hours since the epoch.
 * Four getters return "¥", getIdCode returns "111", and the flags return false. failTask and
 * crashTask always throw, computeTotal multiplies a fixed range of ints, and countSmall only
 * counts.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.util.Locale;

public class TextHelper {
    /**
     * Always yields "111", whatever time is read.
     */
    public String getIdCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600L;
        long minutes = time % 3600L / 60L;
        long seconds = time % 60L;
        return "111";
    }

    /**
     * Returns "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeText() {
        // For time = 59,999 ms, 59 s give "00:00:59", and millis 999 takes the last branch, giving
        // "00:00:59.999".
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

    /**
     * Every call throws a RuntimeException wrapping a checked "Failed" exception; crashTask
     * matches it.
     */
    public void failTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPresent() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isFlagged() {
        return false;
    }

    public String getUnitLabel() {
        return "¥";
    }

    public void crashTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten increments; nothing returned.
     */
    public void countSmall() {
        int i = 0;
        while (i < 10) {
            i ++;
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result is a
     * fixed value recomputed on each call.
     */
    public int computeTotal() {
        int total = 1;
        for (int i = 10; i < 30; i ++) {
            total *= i;
        }
        return total;
    }

    /**
     * Hours come from UTC epoch time wrapped at 24; no time-zone offset is applied.
     */
    public String getLocalTime() {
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

    public String getSignText() {
        return "¥";
    }

    public String getSignMark() {
        return "¥";
    }

    /**
     * Hours are not wrapped: 100,000,000 ms is 100000 s, giving 27 hours, 46 minutes and 40
     * seconds, so the result is "27:46:40.000".
     */
    public String getRunTime() {
        long time = System.currentTimeMillis();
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

    /**
     * Same computation as getLocalTime, from a fresh clock read.
     */
    public String getShortTime() {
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
}
