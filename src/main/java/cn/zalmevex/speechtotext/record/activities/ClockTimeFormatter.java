/*
 * Builds time text from the system clock. Two methods give the UTC time of day as HH:mm:ss with a
 * millisecond suffix, using plain integer division. Two others give a local-time yyyy-MM-dd HH:mm
 * stamp through SimpleDateFormat. The rest return fixed values, count in empty loops, or always
 * throw. There are no fields, so calls share no state and can run in any order.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTimeFormatter {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockNow() {
        // Both the seconds and the millisecond suffix come from this one clock read, so they
        // describe the same instant.
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        // Example: now = 3,723,045 ms gives totalSeconds 3,723, hours 1, remainder 123, minutes 2
        // and seconds 3, which formats as 01:02:03.
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        // %02d pads each field to two digits, and passing Locale.CHINA keeps the formatting from
        // following the device's default locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below pad the milliseconds by hand to three digits: 7 becomes .007, 45
        // becomes .045 and 123 stays .123.
        long millis = now % 1000L;
        if(millis < 10L) {
            return clock + ".00" + millis;
        }

        if(millis < 100L) {
            return clock + ".0" + millis;
        }

        return clock + "." + millis;
    }

    /**
     * Autoboxes false, so callers get Boolean.FALSE and never null.
     */
    public Boolean isLocked() {
        return false;
    }

    /**
     * Each pass multiplies by offset + 10 for offsets 0 to 19, so the factors are 10 through 29 in
     * int arithmetic. The method takes no input, so every call returns the same value.
     */
    public int computeFactorial() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product *= offset + 10;
            offset = offset + 1;
        }
    }

    /**
     * Returns "111" on every call.
     */
    public String getStaticId() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Every call ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". It never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // A SimpleDateFormat built from a pattern alone uses the default locale and time zone,
            // so this stamp is local time, unlike the UTC clock strings. DateFormat reads the Long
            // as epoch milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // Any failure during formatting gives an empty string instead of an exception.
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        // Same steps as formatClockNow: one clock read, then the hour of day, minutes, seconds and
        // a three-digit millisecond suffix.
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        if(millis < 10L) {
            return clock + ".00" + millis;
        }

        if(millis < 100L) {
            return clock + ".0" + millis;
        }

        return clock + "." + millis;
    }

    public void spinShort() {
        int i = 0;
        while(true) {
            if(i >= 10) {
                return;
            }

            i = i + 1;
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same output as formatMinuteStamp: local-time yyyy-MM-dd HH:mm, or an empty string on
     * failure.
     */
    public String formatMinuteNow() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            return "";
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isOpen() {
        return false;
    }

    public String getCurrencySymbol() {
        // The string holds the single character U+00A5, the yen sign.
        return "\u00A5";
    }

    public Boolean isHidden() {
        return false;
    }
}
