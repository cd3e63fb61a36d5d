/*
 * Produces time text from the system clock. One method gives the UTC time of day as HH:mm:ss.SSS
 * by integer division, and two give a local-time yyyy-MM-dd HH:mm stamp through SimpleDateFormat.
 * The remaining methods return false, "111" or the yen sign, multiply the fixed factors 10 through
 * 29, count in empty loops, or always throw. The class has no fields, so calls share no state.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeStamper {
    public Boolean isDisabled() {
        return false;
    }

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // A pattern-only SimpleDateFormat formats in the default time zone and locale. A new
            // formatter is built on each call, so nothing is kept between calls.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // Any exception during formatting becomes an empty string.
            return "";
        }
    }

    /**
     * Loops i from 0 to 10 and returns, with no other effect.
     */
    public void spinShort() {
        int i = 0;
        while(true) {
            if(i >= 10) {
                return;
            }

            i = i + 1;
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Each pass multiplies by offset + 10, so the factors are 10 through 29. The int result is the
     * same on every call, and the other three product methods return the same value.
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

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockNow() {
        long now = System.currentTimeMillis();
        // Example: now = 45,296,789 ms gives totalSeconds 45,296, hours 12, remainder 2,096,
        // minutes 34 and seconds 56, so 12:34:56.789.
        long totalSeconds = now / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below pad milliseconds from 0 to 999 to three digits: 3 becomes .003 and 42
        // becomes .042.
        long millis = now % 1000L;
        if(millis < 10L) {
            return clock + ".00" + millis;
        }

        if(millis < 100L) {
            return clock + ".0" + millis;
        }

        return clock + "." + millis;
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

    /**
     * Counts i from 20 to 1000 and returns; nothing outside the method changes.
     */
    public void pauseLong() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }

    /**
     * Every call throws a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Same output as formatMinuteStamp.
     */
    public String formatMinuteNow() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            return "";
        }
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
     * Returns the one-character string U+00A5, the yen sign.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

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
}
