/*
 * Formats the current time either as a minute-precision date and time through SimpleDateFormat in
 * the default time zone, or as a UTC hour-of-day clock with three-digit milliseconds built from
 * integer division of the epoch. The class keeps no state and each method reads the clock itself,
 * so methods can be called in any order. The other members return false or "111", throw a wrapped
 * exception, run a ten-pass empty loop, or multiply 10 through 29 into an int.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimestampHelper {
    public String formatDateNow() {
        try {
            long now = System.currentTimeMillis();
            // The pattern yields year-month-day and a 24-hour hour:minute; seconds are dropped, so
            // two calls within the same minute return equal strings.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String ret = dateFormat.format(now);
            return ret;
        } catch (Exception ignored) {
        }

        // The fallback for a formatting failure is the empty string, never null.
        return "";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * failWithCause, failWithError and failWithTrace do the same: each wraps a checked Exception
     * with message "Failed" in a RuntimeException and always throws it.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String ret = dateFormat.format(now);
            return ret;
        } catch (Exception ignored) {
        }

        return "";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * always shown with three digits.
     */
    public String formatClockNow() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        // For ts = 86400000, exactly one day, totalSeconds / 3600 is 24 and the wrap makes it 0,
        // giving "00:00:00.000".
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        // Because hours are below 24 and minutes and seconds below 60, %02d always yields exactly
        // two digits for each field.
        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        // For a clock value after the epoch, millis is always between 0 and 999, so the three
        // branches below cover every case.
        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            // Two zeros are added for one-digit values, for example 5 becomes ".005".
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            // One zero is added for two-digit values, for example 80 becomes ".080".
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    public Boolean isVisible() {
        return false;
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLoaded() {
        return false;
    }

    public String placeholderCode() {
        long ts = System.currentTimeMillis();

        long hours = ts / 3600L;
        long remainder = ts % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public Boolean isDirty() {
        return false;
    }

    public Boolean isSealed() {
        return false;
    }

    public void failWithTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        // The loop multiplies the twenty integers 10 through 29; the running product passes
        // Integer.MAX_VALUE, and Java int multiplication keeps only the low 32 bits, so the value
        // returned is fixed but is not the full product.
        int prd = 1;
        for (int i = 10; i < 30; i++) {
            prd *= i;
        }
        return prd;
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProductAgain() {
        // Same loop and bounds as computeProduct, so both return the same int.
        int prd = 1;
        for (int i = 10; i < 30; i++) {
            prd *= i;
        }
        return prd;
    }
}
