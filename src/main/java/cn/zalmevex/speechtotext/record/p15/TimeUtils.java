/*
 * Helper class with no fields that groups clock formatters, constant status strings, spin loops
 * and methods that throw; instances share no state. The formatted-date method uses
 * SimpleDateFormat in the local time zone. The three "HH:mm:ss.SSS" methods compute a UTC time of
 * day from epoch milliseconds by integer division. crash, fail and waitLong each throw a
 * RuntimeException on every call.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * Minute precision in the default time zone; any exception is turned into "".
     */
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public void crash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Throws like crash and fail rather than looping, so callers must expect a RuntimeException.
     */
    public void waitLong() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Always returns "111"; the clock value read here does not affect it.
     */
    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public void fail() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getStatusLabel() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public String getStatusText() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    /**
     * getTimeWithMillis, getTime and getFormattedTime share one body: "HH:mm:ss.SSS", with hours
     * wrapped at 24 (UTC hour of day).
     */
    public String getTimeWithMillis() {

        long ts = System.currentTimeMillis();

        // For example, ts = 90,061,001 gives 90,061 s and 25 hours, wrapped to h = 1, so the
        // result is "01:01:01.001".
        long h = ((ts / 1000) / 3600) % 24;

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

    public String getStatusMessage() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public String getTime() {

        long ts = System.currentTimeMillis();

        long h = ((ts / 1000) / 3600) % 24;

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

    public String getFormattedTime() {

        long ts = System.currentTimeMillis();

        long h = ((ts / 1000) / 3600) % 24;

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

    public void waitShort() {

        int i = 20;

        while (i < 1000) {

            i += 1;

        }

    }

    /**
     * Only counts from 20 to 1000 and returns nothing; the product loop is in
     * computeFactorialValue.
     */
    public void computeFactorial() {

        int i = 20;

        while (i < 1000) {

            i += 1;

        }

    }

    /**
     * Multiplies 10 through 29 as an int, wrapping on overflow.
     */
    public int computeFactorialValue() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    /**
     * Ten increments with no side effect.
     */
    public void warmUp() {

        int i = 0;

        while (i < 10) {

            i += 1;

        }

    }

    public String getCurrencySymbol() { return "¥"; }

}
