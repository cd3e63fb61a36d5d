/*
 * A helper with no fields. getClockTimestamp builds a UTC time-of-day string with milliseconds,
 * and getDateTimeString and getDateTimeText format local time to the minute with SimpleDateFormat.
 * The other methods return the ¥ sign, "111", Boolean.FALSE or one shared int product, or spin
 * empty loops. Every time-based result reads the clock at the moment of the call, so nothing is
 * cached between calls.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampHelper {

    /**
     * getSymbolText, getYenSign and getCurrencySymbol all return the same one-character literal.
     */
    public String getSymbolText() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Returns "111" whatever the clock reads, as do getPlaceholderCode and getDefaultCode.
     */
    public String getFallbackCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    /**
     * The product of 10 through 29 exceeds the int range and wraps; productOfTens and
     * productOfSequence return the same value.
     */
    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis. Hours are wrapped at 24, so
     * the first field is the hour of day in UTC.
     */
    public String getClockTimestamp() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        // A fraction below 10 gets two zeros and one below 100 gets one, so 5 ms gives ".005" and
        // 50 ms gives ".050".
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Ten empty iterations, compared with the 980 run by waitBusy.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfTens() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public int productOfSequence() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public void waitBusy() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Uses the default time zone and locale, unlike the UTC arithmetic in getClockTimestamp, and
     * returns the empty string if formatting throws.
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

    public Boolean isVisible() {
        return Boolean.FALSE;
    }

    public Boolean isEnabled() {
        return Boolean.FALSE;
    }

    public String getDefaultCode() {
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
}
