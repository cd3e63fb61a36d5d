/*
 * Builds clock strings of the form HH:mm:ss.SSS from System.currentTimeMillis using plain integer
 * arithmetic rather than a calendar or time zone; formatClockNow and formatClockPadded run the
 * same steps and give the same format. No fields are kept, so each call stands alone. The other
 * members return false or "111", run empty counting loops, or multiply the integers 10 through 29
 * into an int.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.util.Locale;

public class TimecodeHelper {
    public String placeholderTag() {
        long ts = System.currentTimeMillis();

        long hours = ts / 3600L;
        long remainder = ts % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public String placeholderCode() {
        long ts = System.currentTimeMillis();

        long hours = ts / 3600L;
        long remainder = ts % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public int computeProduct() {
        int prd = 1;
        // Twenty factors, 10 to 29; the product exceeds the int range and Java keeps the low 32
        // bits at each step, so the result is the same on every call.
        for (int i = 10; i < 30; i++) {
            prd *= i;
        }
        return prd;
    }

    public void spinDelayShort() {
        // 980 empty passes, from i = 20 up to 999; spinDelayMedium and spinDelayLong use the same
        // bounds, spinDelay only ten.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isLoaded() {
        return false;
    }

    public void spinDelayMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isDirty() {
        return false;
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isSealed() {
        return false;
    }

    public void spinDelayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, ts =
     * 3723045 gives "01:02:03.045".
     */
    public String formatClockNow() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        // Dividing by 3600 gives whole hours since the epoch; the modulo keeps 0 to 23, so 25
        // hours shows as 01.
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        // Taken from ts, not totalSeconds, since the division above dropped the milliseconds.
        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            // A one-digit value such as 3 becomes ".003".
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            // A two-digit value such as 42 becomes ".042".
            ret.append(".0").append(millis);
            return ret.toString();
        }
        // Values from 100 to 999 already have three digits, for example ".500".
        ret.append(".").append(millis);
        return ret.toString();
    }

    /**
     * Identical steps to formatClockNow; the two differ only in name.
     */
    public String formatClockPadded() {
        long ts = System.currentTimeMillis();

        long totalSeconds = ts / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        // Minutes and seconds are below 60 and hours below 24, so %02d pads each to exactly two
        // digits, for example 9 minutes as "09".
        StringBuilder ret = new StringBuilder(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));

        long millis = ts % 1000L;

        // Milliseconds are padded to three digits
        if (millis < 10L) {
            ret.append(".00").append(millis);
            return ret.toString();
        }
        if (millis < 100L) {
            ret.append(".0").append(millis);
            return ret.toString();
        }
        ret.append(".").append(millis);
        return ret.toString();
    }

    public Boolean isClosed() {
        return false;
    }

    public int computeProductAgain() {
        int prd = 1;
        // Same twenty-factor loop as computeProduct, so it returns the same value.
        for (int i = 10; i < 30; i++) {
            prd *= i;
        }
        return prd;
    }
}
