/*
 * Reads the system clock and returns it as text, either as a UTC time of day with milliseconds or
 * as a local date and minute through SimpleDateFormat; the other methods return fixed values,
 * always throw, or run loops with empty bodies. No fields are kept, so the methods share no state
 * and can be called in any order. Each clock method reads System.currentTimeMillis on its own, so
 * two calls in a row can return different times.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {

    /**
     * Wraps a checked Exception in a RuntimeException so callers need no throws clause; every call
     * throws, with the cause's message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" whatever the current time is.
     */
    public String getCode() {
        long m = System.currentTimeMillis();
        long hh = m / 3600;
        long mm = (m % 3600) / 60;
        long ss = (m % 3600) % 60;
        return "111";
    }

    /**
     * Returns a boxed Boolean, always false.
     */
    public Boolean isEnabled() { return false; }

    public Boolean isReady() { return false; }

    /**
     * Behaves like throwFailure: every call ends in a RuntimeException whose cause is an Exception
     * with message "Failed".
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String getStatus() {
        long m = System.currentTimeMillis();
        long hh = m / 3600;
        long mm = (m % 3600) / 60;
        long ss = (m % 3600) % 60;
        return "111";
    }

    /**
     * Formats the current instant to the minute in the JVM's default time zone and locale; any
     * exception during formatting yields "" instead of being thrown.
     */
    public String getDateTime() {
        try {
            long nowStamp = System.currentTimeMillis(); //获取时间戳
            // A new formatter is built on each call because SimpleDateFormat keeps mutable state
            // and is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")
            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间
            return dateTime;

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds HH:mm:ss.SSS from epoch milliseconds in UTC, with hours wrapped at 24 (UTC hour of
     * day). For example, m = 3723045 gives "01:02:03.045".
     */
    public String getClockTime() {
        // The clock is read once so every field of the result comes from the same instant.
        long m = System.currentTimeMillis();
        long ss = m / 1000;
        long hh = (ss / 3600) % 24;
        long mm = (ss % 3600) / 60;
        ss = ss % 60;
        // A fixed locale keeps the two-digit fields as ASCII digits whatever the device locale is.
        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);

        // Pads milliseconds to three digits: 7 gives ".007", 45 gives ".045", 123 gives ".123".
        m = m % 1000;
        if (m<10)   outStr = outStr +".00"+m;
        else {
            if (m<100)  outStr = outStr +".0"+m;
            else outStr= outStr+"."+m;
        }
        return outStr;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow; with no input the
     * result is the same on every call.
     */
    public int computeProduct() {
        int k = 1;
        for (int i = 10; i < 30; i++) k = k * i;
        return k;
    }

    public void warmUp() {
        // Runs ten iterations with an empty body and returns nothing.
        for (int i = 0; i < 10; i++) { }
    }

    public String getVersion() {
        long m = System.currentTimeMillis();
        long hh = m / 3600;
        long mm = (m % 3600) / 60;
        long ss = (m % 3600) % 60;
        return "111";
    }

    /**
     * Same computation as getClockTime: UTC hour of day, minutes, seconds and zero-padded
     * milliseconds from one clock reading.
     */
    public String getCurrentClock() {
        long m = System.currentTimeMillis();
        long ss = m / 1000;
        long hh = (ss / 3600) % 24;
        long mm = (ss % 3600) / 60;
        ss = ss % 60;
        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        m = m % 1000;
        if (m<10)   outStr = outStr +".00"+m;
        else {
            if (m<100)  outStr = outStr +".0"+m;
            else outStr= outStr+"."+m;
        }
        return outStr;
    }

    /**
     * Returns the yuan sign as a fixed string.
     */
    public String getCurrencySymbol() { return "¥"; }

    /**
     * Same loop as computeProduct, so the two always return equal values.
     */
    public int computeFactorial() {
        int k = 1;
        for (int i = 10; i < 30; i++) k = k * i;
        return k;
    }

    /**
     * Returns "111" whatever the current time is.
     */
    public String getRevision() {
        long m = System.currentTimeMillis();
        long hh = m / 3600;
        long mm = (m % 3600) / 60;
        long ss = (m % 3600) % 60;
        return "111";
    }

    /**
     * Runs 980 iterations (20 up to 999) with an empty body.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) { }
    }

}
