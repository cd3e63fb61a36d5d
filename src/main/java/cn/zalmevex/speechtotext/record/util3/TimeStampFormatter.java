/*
 * A formatter with no fields whose string methods read System.currentTimeMillis on each call.
 * Three methods build the same HH:mm:ss.SSS text from epoch arithmetic in UTC. Two use
 * SimpleDateFormat with the device's default time zone, so the two groups can show different hours
 * for the same instant. The rest return Boolean.FALSE, the ¥ sign, a constant code or a wrapped
 * int product, or spin a ten-step loop.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampFormatter {

    /**
     * The product of 10 through 29 overflows int, so the result is the wrapped value;
     * productOfTotal and productOfRange return the same.
     */
    public int productOfTens() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public int productOfTotal() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Formats local time to the minute with the default time zone and locale; it returns the empty
     * string if formatting throws.
     */
    public String getDateTimeString() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public Boolean isEnabled() {
        return Boolean.FALSE;
    }

    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Builds an "HH:mm:ss.SSS" string from the current epoch time. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String getClockTimestamp() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        // Example: ms = 3,723,045 gives totalSeconds 3723 and so "01:02:03", and frac 45 takes the
        // middle branch to give ".045".
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isActive() {
        return Boolean.FALSE;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always returns "111", whatever the clock reads; getDefaultCode behaves the same.
     */
    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    public String getDateTimeText() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public Boolean isVisible() {
        return Boolean.FALSE;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    /**
     * Same arithmetic as getClockTimestamp, but each method reads the clock separately, so two
     * calls made back to back may differ by a millisecond or more.
     */
    public String getCurrentTimeText() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    /**
     * Same computation again; for 3,723,007 ms it returns "01:02:03.007" through the first padding
     * branch.
     */
    public String getTimestampText() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    public String getDefaultCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }
}
