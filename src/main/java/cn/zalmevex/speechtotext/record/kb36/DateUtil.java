/*
 * Collects stateless helpers: fixed-value getters, empty loops, an int range product, methods that
 * always throw a wrapped exception, and two time formatters. One formatter gives UTC hour of day
 * with milliseconds; the other gives local date and time to the minute. There are no fields, so
 * each call is independent, and the throwing methods end any caller that does not catch
 * RuntimeException.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Multiplies 10 through 29 as ints; overflow wraps, so the value is fixed but is not the true
     * product.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getYenMark() {
        return "¥";
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void signalErrorException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111"; the clock-derived locals play no part in the result.
     */
    public String getStubLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Produces "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). The milliseconds are
     * zero-padded to three digits.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // The remainder falls in 0..999. For example, 1,000,005 ms leaves 5, which the first
        // branch renders as ".005".
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Runs 980 empty iterations with no observable effect.
     */
    public void spinLongLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Same wrapped int product as productOfRange.
     */
    public int productSubset() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations.
     */
    public void spinShortLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns "111" regardless of the timestamp computed before it.
     */
    public String getDummyText() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Wraps a checked "Failed" Exception in a RuntimeException and throws it every time.
     */
    public void throwFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Boxed false; isCharging and isActive below return the same.
     */
    public Boolean isOnline() {
        return false;
    }

    public Boolean isCharging() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Formats in the default time zone to minute precision, e.g. "yyyy-MM-dd HH:mm" with seconds
     * dropped; it builds a new formatter per call.
     */
    public String formatDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            // Errors are swallowed and reported as an empty string.
            return "";
        }
    }

    /**
     * Same always-throwing wrapper as throwFailureException.
     */
    public void signalFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
