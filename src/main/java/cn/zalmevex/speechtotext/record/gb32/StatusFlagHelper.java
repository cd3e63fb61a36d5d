/*
 * Stateless helpers with no fields, so call order does not matter. getDateTime formats the current
 * moment to the minute in the default time zone. getTimeString computes a UTC time of day with
 * milliseconds from epoch arithmetic. getCode and getStatusCode return a fixed code. The other
 * methods return false flags or a currency symbol, compute a fixed int product, loop without
 * effect, or throw.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StatusFlagHelper {
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        // Every call returns the fixed string 111; getStatusCode returns the same.
        return "111";
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        return "111";
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public void failHard() {
        // Every call throws a RuntimeException wrapping a checked Exception with the message
        // Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // A new SimpleDateFormat per call avoids sharing one between threads. Any exception
            // returns an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits, so 9 becomes ".009".
     */
    public String getTimeString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        // Example: ts = 45296007 gives s = 45296, h = 12, m = 2096 / 60 = 34, sec = 56 and ms = 7,
        // giving 12:34:56.007.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public Boolean isInvalid() {
        return false;
    }

    public String getYenSign() {
        return "¥";
    }

    public String getYuanSign() {
        return "¥";
    }

    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in int. Overflow wraps silently in Java, so the low 32 bits
            // of the product come back.
            product = product * i;
        }
        return product;
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        // Returns the same ¥ string as getYenSign and getYuanSign.
        return "¥";
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
