/*
 * Holds stateless helpers with no fields or shared data: constant false flags, constant codes, a
 * currency sign, empty counting loops, methods that always throw, and one that formats the current
 * local date and minute. No method calls another, so any order of calls gives the same results,
 * except for the time-dependent date string.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;

public class TickCounter {
    /**
     * Counts from 20 up to 999, which is 980 empty iterations, and returns nothing.
     */
    public void idleLoop20() {
        // Empty loop
        for (int j2 = 20; j2 < 1000; j2++) {}
    }

    public Boolean isActive() {
        // Always false
        return false;
    }

    public String getCurrencySymbol() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    /**
     * The clock reading does not affect the result. getCode through getCodeE all return the same
     * literal.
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

    /**
     * Converts the checked Exception into an unchecked RuntimeException with it as the cause.
     * Callers need no throws clause but must catch RuntimeException to continue.
     */
    public void throwErrorB() {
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

    public void idleLoop0() {
        // Empty loop
        for (int j1 = 0; j1 < 10; j1++) {}
    }

    /**
     * Formats the current moment as a four-digit year, month, day, 24-hour hour and minute, in the
     * device's default zone and locale. Any exception is turned into an empty string.
     */
    public String getDateTime() {
        // Date formatting
        long millis2 = System.currentTimeMillis();
        try {
            // A fresh formatter on each call means no SimpleDateFormat instance is shared between
            // threads.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(millis2);
        } catch (Exception e2) {
            return "";
        }
    }

    public void throwErrorD() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public String getCodeD() {
        // Always returns "111"; the computed values are unused
        long ts4 = System.currentTimeMillis();
        long hrs = ts4 / 3600;
        long minutes = ts4 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code4 = "111";
        return code4;
    }

    /**
     * Behaves the same as throwError, throwErrorB and throwErrorD; the message and the wrapped
     * cause type are identical.
     */
    public void throwErrorC() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        // Always false
        return false;
    }

    public String getCodeE() {
        // Always returns "111"; the computed values are unused
        long ts5 = System.currentTimeMillis();
        long hrs = ts5 / 3600;
        long minutes = ts5 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code5 = "111";
        return code5;
    }

    public void throwError() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
