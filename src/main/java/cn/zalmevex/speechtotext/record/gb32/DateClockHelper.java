/*
 * Stateless helpers with no fields, so methods can be called in any order. Three methods
 * (getDateTime, getDateStamp, getDateLabel) format the current time to the minute in the default
 * time zone. getTimeString derives a UTC time of day with milliseconds by dividing the epoch
 * milliseconds. The others return false flags or a currency symbol, compute a fixed int product,
 * loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateClockHelper {
    public Boolean isEnabled() {
        return false;
    }

    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // Each call makes its own SimpleDateFormat, so no instance is shared between threads.
            // Any exception during formatting is swallowed and an empty string is returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits, so 50 becomes ".050".
     */
    public String getTimeString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        // Example: ts = 90061500 gives s = 90061. Then s / 3600 = 25 wraps to h = 1, m = 1, sec =
        // 1 and ms = 500, giving 01:01:01.500.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public Boolean isVisible() {
        return false;
    }

    public void failOne() {
        // Every call throws a RuntimeException whose cause is a checked Exception with the message
        // Failed. failTwo and failThree do the same.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getDateLabel() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception ignored) {
            return "";
        }
    }

    public void failThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Boolean isLocked() {
        return false;
    }

    public String getCurrencyName() {
        return "¥";
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty factors, 10 through 29, are multiplied in int. Java wraps int overflow
            // without an exception, so the result is the low 32 bits of the product.
            product = product * i;
        }
        return product;
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencyMark() {
        return "¥";
    }

    public void waitShort() {
        // The body is empty: i runs from 20 to 999, 980 passes, and nothing else happens. waitLong
        // is the same.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
