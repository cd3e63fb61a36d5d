/*
 * Turns the current system time into text: a local "yyyy-MM-dd HH:mm" date under several method
 * names, and a UTC time of day with milliseconds. No fields exist, so nothing is shared between
 * calls, and calls may come in any order. Each formatting method takes its own reading of
 * System.currentTimeMillis(). Date methods rely on SimpleDateFormat and the default time zone.
 * formatTime does its own arithmetic on epoch milliseconds, so its result is in UTC whatever the
 * default zone is. The other members return constants or run empty loops.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStampHelper {
    /**
     * Formats the clock value as "yyyy-MM-dd HH:mm" in the default time zone. A thrown
     * exception yields an empty string.
     */
    public String getDateTime() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            // Created per call, so the formatter's mutable state is never shared. format receives
            // a Long here, which DateFormat accepts as a Number and turns into a Date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 980 empty iterations (i = 20 to 999); no state changes.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same pattern, zone and fallback as getDateTime, so the two return equal text within the same
     * minute.
     */
    public String getDateString() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same 980-iteration empty loop as idleWait.
     */
    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    public String getDateStamp() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A boxed false, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public void idleTick() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatTime() {
        long unixTimestamp = System.currentTimeMillis();
        long totalSeconds = unixTimestamp / 1000;
        // Dividing by 3600 gives whole hours since the epoch, and % 24 keeps 0 to 23. For example,
        // 90,061 s gives 25 hours and then hour 1.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // Pads to three digits: 7 becomes ".007", 58 becomes ".058" and 999 stays ".999".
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
     * Ten empty iterations.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of getDateTime's logic, with identical output.
     */
    public String getDateLabel() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    public void idleBurst() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * A boxed false, never null.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * The constant "111", like getStatusCode.
     */
    public String getStatusText() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    /**
     * Same logic and output as getDateTime.
     */
    public String getDateValue() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The constant "111".
     */
    public String getStatusLabel() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }
}
