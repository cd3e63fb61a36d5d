/*
 * Supplies fixed status values and current-time strings to callers. It has no fields, so every
 * call reads the clock afresh and instances share no state. The date methods format local
 * wall-clock time through SimpleDateFormat, while getTimeWithMillis derives a UTC time of day from
 * epoch milliseconds by integer division. The spin loops and throwError give nothing back except
 * CPU time or an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    public Boolean isActive() {
        return false;
    }

    /**
     * Formats in the JVM's default time zone and locale, so its hour can differ from
     * getTimeWithMillis, which is UTC; any exception yields "" rather than propagating.
     */
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Always returns "111"; the clock value read here does not affect the result.
     */
    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    /**
     * Returns "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). The milliseconds are
     * padded to three digits, for example 7 becomes ".007".
     */
    public String getTimeWithMillis() {

        long ts = System.currentTimeMillis();

        // For example, ts = 1,000,000,123 gives 1,000,000 s and 277 whole hours, and 277 % 24 =
        // 13.
        long h = ((ts / 1000) / 3600) % 24;

        // With the same ts, 1,000,000 % 3600 = 2800 s into the hour, and / 60 gives 46 minutes;
        // with 40 seconds and 123 ms the result is "13:46:40.123".
        long m = ((ts / 1000) % 3600) / 60;

        long s = (ts / 1000) % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = ts % 1000L;

        if (ms < 10L) {

            return t + ".00" + ms;

        }

        if (ms < 100L) {

            return t + ".0" + ms;

        }

        return t + "." + ms;

    }

    public String getTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public String getStatusLabel() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public String getFormattedDate() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusText() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    /**
     * Counts from 20 to 1000 (980 increments) without sleeping, so the wait depends on CPU speed
     * and may take almost no time.
     */
    public void waitShort() {

        int i = 20;

        while (i < 1000) {

            i += 1;

        }

    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Wraps the checked Exception so callers need no throws clause; the original exception is
     * reachable through getCause().
     */
    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void warmUp() {

        int i = 0;

        while (i < 10) {

            i += 1;

        }

    }

    public String getStatusMessage() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

}
