/*
 * Stateless helpers with no fields, so calls share nothing and can run in any order. getDateTime
 * formats the current moment to the minute in the default time zone. getTimeWithMillis,
 * getClockString and getTimeString share one epoch calculation that yields a UTC time of day with
 * milliseconds. Other methods return a false flag, a fixed code or a currency symbol, compute a
 * fixed int product, loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatHelper {
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // A SimpleDateFormat is created per call, so no instance is shared across threads. Any
            // formatting exception is caught and an empty string is returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        // Every call throws a RuntimeException wrapping a checked Exception with the message
        // Failed. raiseFailure and fail behave the same.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Builds "H:MM:SS.mmm" from the epoch milliseconds. Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String getTimeWithMillis() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        // Example: ts = 3723045 gives h = 1, m = 2 and sec = 3. The %02d format pads the hour as
        // well, so the result is 01:02:03.045.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        // The two checks pad the millisecond part to three digits: 7 becomes .007, 42 becomes
        // .042, and 100 or more is appended as is.
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a boxed false, never null.
     */
    public Boolean getFlag() {
        return false;
    }

    public void fail() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        // Every call returns the fixed string 111.
        return "111";
    }

    /**
     * Same computation as getTimeWithMillis and getTimeString, so all three give the same format
     * for the same instant.
     */
    public String getClockString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public String getTimeString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int factorialProduct() {
        int product = 1;
        // Multiplies 10 through 29 in int. Overflow wraps silently in Java, so the low 32 bits of
        // the product are returned; productRange is identical.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spin() {
        // Counts i from 0 to 9 with an empty body and has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * getCurrencyUnit, getCurrencyLabel, getCurrencyText and getCurrencySymbol all return the same
     * ¥ string.
     */
    public String getCurrencyUnit() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyText() {
        return "¥";
    }
}
