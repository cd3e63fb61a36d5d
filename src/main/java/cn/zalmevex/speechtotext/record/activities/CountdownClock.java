/*
 * Renders the current time as text; no countdown state is kept. Four methods produce the UTC time
 * of day as HH:mm:ss with a three-digit millisecond suffix. One produces a local-time yyyy-MM-dd
 * HH:mm stamp. The others return fixed strings or false, multiply a fixed range of factors, count
 * in an empty loop, or always throw. There are no fields, so nothing is shared between calls, and
 * each time method reads the clock afresh.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CountdownClock {
    /**
     * Returns "111" on every call, whatever the clock reads.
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
     * Offsets 0 to 19 multiply the factors 10 through 29 into an int product. With no input, every
     * call returns the same value.
     */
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
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it.
     * Callers need no throws clause, yet every call ends in that unchecked exception.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * come from the remainder after whole hours.
     */
    public String formatClockValue() {
        // All fields come from this one clock read, so the seconds and milliseconds in the string
        // belong to the same instant.
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        // Example: now = 90,061,500 ms gives totalSeconds 90,061. That is 25 whole hours, which
        // wraps to 1, and the remainder 61 gives minutes 1 and seconds 1, so 01:01:01.500.
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds run from 0 to 999. The two branches below left-pad them to three digits, so
        // 5 gives .005 and 50 gives .050.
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
     * Same computation and output as formatClockValue.
     */
    public String formatClockCurrent() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        // Locale.CHINA is passed explicitly so the number formatting does not follow the device's
        // default locale.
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
     * Like getStaticId, returns "111" on every call.
     */
    public String getStaticCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // Uses the default time zone and locale, so the stamp is local wall-clock time to the
            // minute. The Long is read as epoch milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // A formatting failure returns an empty string instead of propagating.
            return "";
        }
    }

    /**
     * Both symbol getters return the one-character string U+00A5, the yen sign.
     */
    public String getYenSymbol() {
        return "\u00A5";
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Counts from 0 to 10 and returns; it reads and writes no state.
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same product as computeSequenceProduct: 10 times 11 and so on through 29, in int arithmetic.
     */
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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockNow() {
        // Same steps as formatClockValue. Each call reads the clock afresh, so two calls in a row
        // can return different strings.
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
     * Another copy of the UTC clock formatting. A change to the output format has to be made in
     * every copy to keep them in step.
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
}
