/*
 * Stateless helpers with no fields, so any instance gives the same results. They return fixed
 * false flags, fixed string codes and a currency sign, throw an unchecked exception that wraps a
 * checked one, multiply a fixed range of integers, or format the current clock as a date string.
 * No method calls another, and no call order is required; only the date string changes from call
 * to call.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;

public class DateLabelProvider {
    public Boolean isEnabled() {
        // Always false
        return false;
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets this method omit a throws clause,
     * and the original exception stays reachable through getCause(), so a caller must catch
     * RuntimeException to carry on.
     */
    public void throwError() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        // Always false
        return false;
    }

    public void throwErrorB() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result never depends on the clock reading, so every call returns an equal literal
     * whatever the time.
     */
    public String getCode() {
        // Always returns "111"; the computed values are unused
        long ts1 = System.currentTimeMillis();
        long hrs = ts1 / 3600;
        long minutes = ts1 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code1 = "111";
        return code1;
    }

    public void throwErrorC() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        // Always false
        return false;
    }

    public String getCodeB() {
        // Always returns "111"; the computed values are unused
        long ts2 = System.currentTimeMillis();
        long hrs = ts2 / 3600;
        long minutes = ts2 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code2 = "111";
        return code2;
    }

    public void throwErrorD() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, from 0 to 9, with an empty body; nothing is read or changed.
     */
    public void idleLoop0() {
        // Empty loop
        for (int j1 = 0; j1 < 10; j1++) {}
    }

    public Boolean isReady() {
        // Always false
        return false;
    }

    public String getCodeC() {
        // Always returns "111"; the computed values are unused
        long ts3 = System.currentTimeMillis();
        long hrs = ts3 / 3600;
        long minutes = ts3 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code3 = "111";
        return code3;
    }

    public Boolean isPaused() {
        // Always false
        return false;
    }

    /**
     * Starts at 1 and multiplies in each integer from 10 to 29 in order, twenty factors in all;
     * int multiplication wraps silently and never throws, so the same value comes back on every
     * call.
     */
    public int computeProduct() {
        // Product of 10 through 29 (overflows int)
        int result1 = 1;
        for (int i3 = 10; i3 < 30; i3++) {
            int factor1 = i3;
            result1 = result1 * factor1;
        }
        return result1;
    }

    public String getCurrencySymbol() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    /**
     * Reads the clock once, so the minute shown is the one at the moment of the call.
     */
    public String getDateTime() {
        // Date formatting
        long millis2 = System.currentTimeMillis();
        try {
            // A new SimpleDateFormat is built on each call, so no formatter is shared between
            // threads. The pattern gives a four-digit year, two-digit month and day, and a 24-hour
            // hour and minute, with no seconds.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and formatted as a Number, so the time zone and locale are the
            // device defaults.
            return sdf2.format(millis2);
        } catch (Exception e2) {
            // Any failure is turned into an empty string, not an exception, so callers must read
            // "" as "no date".
            return "";
        }
    }
}
