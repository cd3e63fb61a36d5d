/*
 * Formats the current System.currentTimeMillis reading as text and also holds fixed placeholder
 * values. Two time layouts are built by integer arithmetic on epoch milliseconds. The clock and
 * time strings wrap hours at 24 to give the UTC hour of day, while the uptime string keeps the
 * full hour count since the epoch. Date and timestamp strings go through SimpleDateFormat in the
 * default zone, and failWrapped always throws. There are no fields, so calls are independent and
 * each takes its own clock reading.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    /**
     * Hours are not reduced modulo 24, so the first field is the hour count since the epoch and
     * runs well past two digits, because %02d only sets a minimum width. Example: 90061001 ms
     * gives 90061 s, 25 h, remainder 61, 1 min, 1 s and 1 ms, so the result is "25:01:01.001".
     */
    public String getUptimeText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        // The branches zero-pad ms to three digits: 1 gives ".001", 56 gives ".056" and 999 gives
        // ".999".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed", so callers see an unchecked error and need no throws clause; it never returns
     * normally.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns the constant "111" no matter the clock reading.
     */
    public String getDefaultLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Runs 980 iterations with an empty body and produces no result or side effect.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinTail() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Formats the current instant as yyyy-MM-dd HH:mm in the default zone and returns an empty
     * string if formatting throws.
     */
    public String getTimestampText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same layout as getUptimeText: HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeText() {
        // With the modulo, 90061001 ms gives 25 hours reduced to 1, so the result is
        // "01:01:01.001", whereas getUptimeText returns "25:01:01.001" for the same reading.
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinRest() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Same arithmetic and padding as getTimeText.
     */
    public String getClockText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a boxed false in every case.
     */
    public Boolean isReady() {
        return false;
    }

    public void spinPause() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Like getDefaultLabel, this returns "111" regardless of the computed fields.
     */
    public String getFallbackLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String getDateText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }
}
