/*
 * Turns the current wall-clock reading into display strings and also returns fixed flag and label
 * values. Each clock method reads System.currentTimeMillis on its own, so two calls can show
 * different instants. The time and clock strings split epoch milliseconds by integer arithmetic
 * into an HH:mm:ss.SSS hour of day in UTC, since no zone is applied. The date strings go through
 * SimpleDateFormat in the default time zone. The class keeps no fields, so methods share no state
 * and need no call order.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockDisplay {

    /**
     * Counts ten times with an empty body, returning nothing and changing no state.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getTimeText() {
        // Example: 3723045 ms gives totalSeconds 3723, hours 1, remainder 123, minutes 2, seconds
        // 3 and ms 45, so the result is "01:02:03.045".
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        // Pads the millisecond part to three digits by hand: 7 becomes ".007", 45 becomes ".045"
        // and 123 stays ".123".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Builds the same hour-of-day string as getTimeText by the same steps and gives the same
     * result for the same millisecond.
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

    /**
     * Each is* method in this class returns a boxed false, never true or null.
     */
    public Boolean isVisible() {
        return false;
    }

    public void spinPause() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isEnabled() {
        return false;
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Returns the constant "111" whatever the clock reads; the divisions on the raw milliseconds
     * do not change the result.
     */
    public String getDefaultLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinRest() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getDateStamp() {
        try {
            long uptime = System.currentTimeMillis();
            // SimpleDateFormat formats in the default time zone, unlike the UTC arithmetic of
            // getTimeText, so its HH can differ from that hour field.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Uses the same pattern and empty-string fallback as getDateStamp and getTimestampText, so all
     * three return identical text within the same minute.
     */
    public String getDateText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimestampText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }
}
