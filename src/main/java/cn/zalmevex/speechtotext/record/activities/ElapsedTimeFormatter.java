/*
 * Formats the current time, not an elapsed span. Two methods turn the clock into the UTC time of
 * day as HH:mm:ss.SSS, and one gives a local-time yyyy-MM-dd HH:mm stamp. The other methods return
 * fixed values, multiply the factors 10 through 29, run empty for loops, or always throw. There
 * are no fields, so the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockNow() {
        // This one clock read supplies the hours, minutes, seconds and milliseconds alike.
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        // Example: now = 7,384,250 ms gives totalSeconds 7,384, hours 2, remainder 184, minutes 3
        // and seconds 4, so 02:03:04.250.
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Values under 10 get two leading zeros and values under 100 get one, so the suffix always
        // has three digits.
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
     * Multiplies offset + 10 for offsets 0 to 19, that is 10 through 29, into an int. The same
     * value comes back on every call.
     */
    public int computeRangeProduct() {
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

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // A SimpleDateFormat built from a pattern alone formats in the default time zone and
            // locale. The Long is taken as epoch milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // On any exception the caller gets an empty string.
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public int computeSequenceProduct() {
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

    /**
     * Same steps and output as formatClockNow.
     */
    public String formatClockTime() {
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

    /**
     * The for loop has an empty body: i runs from 0 to 10 and the method returns with no effect.
     */
    public void spinShort() {
        int i;
        for(i = 0; i < 10; ++i) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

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
     * Empty loop from 20 to 1000. pauseMedium and pauseLong have the same body.
     */
    public void pauseShort() {
        int i;
        for(i = 20; i < 1000; ++i) {
        }
    }

    public void pauseMedium() {
        int i;
        for(i = 20; i < 1000; ++i) {
        }
    }

    public void pauseLong() {
        int i;
        for(i = 20; i < 1000; ++i) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProductRange() {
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
}
