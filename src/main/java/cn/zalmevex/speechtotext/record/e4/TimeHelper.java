/*
 * A set of helpers with no fields and no shared state, whose methods a caller can use in any
 * order. Three formatters turn the current clock into hours, minutes, seconds and three-digit
 * millis; formatClock and formatClockMillis wrap hours at 24, while formatElapsed keeps hours
 * since the epoch. Three more print the clock as yyyy-MM-dd HH:mm in the device's default locale
 * and zone. The rest return constant false, "111" or "¥", or run empty counting loops. Each method
 * reads the clock itself, so separate calls can see different instants.
 */
package cn.zalmevex.speechtotext.record.e4;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {

    public Boolean isReady() {
        // Always returns false.
        return false;
    }

    public void spinShort() {
        // Empty loop over i = 0 to 9, 10 passes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        // Empty loop over i = 20 to 999, 980 passes.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinPause() {
        // Same 980 empty passes as spinWait.
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, now =
     * 3723045 ms gives totalSeconds 3723, which prints "01:02:03.045".
     */
    public String formatClockMillis() {
        long now = System.currentTimeMillis();
        // Integer division drops the millis; the millis are appended again below from now % 1000.
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // Fixing the locale keeps the digits independent of the device setting.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // For non-negative now, millis is 0 to 999; these branches pad it to three digits, so 6
        // gives ".006", 72 gives ".072" and 300 gives ".300".
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public String getDummyCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public String formatClock() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // 90000000 ms gives 25 whole hours, wrapped to 1, so the text is "01:00:00.000".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // Same three-digit padding as formatClockMillis.
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public String getDummyTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // The constant "111" is returned regardless of now.
        return "111";
    }

    /**
     * Produces the same string as formatClock and formatClockMillis for the same clock reading,
     * except that hours here are not wrapped at 24.
     */
    public String formatElapsed() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Not wrapped: 90000000 ms prints "25:00:00.000", and present-day clocks give hour fields
        // far longer than two digits, since %02d only pads.
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // Values below 10 get two leading zeros and values 10 to 99 get one.
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public String getCurrencySymbol() {
        // A fixed string; the locale does not change it.
        return "¥";
    }

    /**
     * The time is formatted with the default zone. Any exception
     * returns "".
     */
    public String formatDateTime() {
        try {
            // DateFormat.format(Object) takes the long value as milliseconds since the epoch.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateLabel() {
        try {
            // Same pattern and defaults as formatDateTime, so both return the same text within one
            // minute.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateStamp() {
        try {
            // A third copy of the same formatting; device defaults decide the output.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinLong() {
        // 980 empty passes, from i = 20 to 999.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinIdle() {
        // Same loop as spinLong.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getDummyStamp() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns "111" whatever the time is.
        return "111";
    }
}
