/*
 * Stateless helpers with no fields, so no call order matters. getCode returns a fixed code.
 * getDateTime, getDateStamp and getDateLabel format the current time in the default time zone.
 * getTimeString derives a UTC time of day with milliseconds from the epoch clock. The other
 * methods return constant false flags or a currency symbol, loop without effect, or throw on every
 * call.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CodeStatusHelper {
    public String getCode() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        // Every call returns the fixed string 111, whatever the current time.
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencyMark() {
        return "¥";
    }

    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // A fresh SimpleDateFormat per call keeps formatter instances unshared across threads.
            // Output has minute precision in the default time zone, and any exception yields an
            // empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void raiseError() {
        // Every call throws a RuntimeException wrapping a checked Exception with the message
        // Failed. raiseFault and raiseIssue behave identically.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Boolean isActive() {
        return false;
    }

    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The loop multiplies 10 through 29 in int. Java int multiplication wraps on overflow
            // instead of throwing, so only the low 32 bits of the product are returned.
            product = product * i;
        }
        return product;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getDateLabel() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenSign() {
        return "¥";
    }

    public void raiseIssue() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * zero-padded to three digits, so 6 becomes ".006".
     */
    public String getTimeString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        // Example: ts = 3723006 gives s = 3723, h = 1, m = 2, sec = 3 and ms = 6, giving
        // 01:02:03.006. No time zone is applied here, unlike the date methods.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }
}
