/*
 * Formats the current time either as local "yyyy-MM-dd HH:mm" through SimpleDateFormat or as a UTC
 * "HH:mm:ss.SSS" time of day built by hand. Other methods return the constant "111", boxed false
 * flags, the ¥ sign or a fixed loop product, or run an empty loop. There are no fields, so calls
 * share nothing and need no order. Each call reads the clock itself, so results from consecutive
 * calls may differ.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.util.Locale;

public class TimestampHelper {
    public String formatMinuteStamp() {
        try {
            long ts = System.currentTimeMillis();
            // A new formatter per call, using the default time zone; the long is read as epoch
            // milliseconds, so output is local time to the minute.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            // Any exception from formatting yields an empty string.
            return "";
        }
    }

    public Boolean isDisabled() {
        // Autoboxed false, never null.
        return false;
    }

    public String hourMinuteCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Always returns "111"; h, m and s do not feed into it.
        return "111";
    }

    public String formatHourStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isInactive() {
        return false;
    }

    public String hoursMinutesCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    public String formatDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isOff() {
        return false;
    }

    public String formatLocalStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatRawStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String splitTimeCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        // Integer division drops the sub-second part, which is recovered below as ms % 1000. For
        // 3600000 ms the result is "01:00:00.000".
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        // A fixed locale keeps the digits ASCII whatever the device locale is.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        // Three-digit padding for milliseconds: 3 gives ".003", 30 gives ".030", 300 gives ".300".
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String elapsedCode() {
        // Returns the constant "111" on every call.
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    public String currencySymbol() {
        // Returns the ¥ sign (U+00A5) as a one-character string.
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public int productOfRange() {
        // Multiplies 10 through 29 as int, which wraps on overflow without an exception.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoop() {
        // Ten empty iterations; no state changes and no delay is guaranteed.
        for (int i = 0; i < 10; i++) {
        }
    }
}
