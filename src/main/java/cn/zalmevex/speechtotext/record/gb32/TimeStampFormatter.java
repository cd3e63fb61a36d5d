/*
 * Stateless formatting helpers with no fields, so call order does not matter. getTimeString and
 * getClockString turn the epoch milliseconds into a UTC time of day with milliseconds.
 * getDateTime, getDateStamp and getDateLabel format the current moment to the minute in the
 * default time zone, so their hour can differ from the UTC one. The remaining methods return false
 * flags or a currency symbol, compute a fixed int product, loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampFormatter {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded by hand to three digits, so 81 becomes ".081".
     */
    public String getTimeString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        // Example: ts = 45296081 gives s = 45296, h = 12, m = 34, sec = 56 and ms = 81, so the
        // result is 12:34:56.081.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // A new SimpleDateFormat per call keeps formatter instances unshared between threads.
            // Any exception returns an empty string; getDateStamp and getDateLabel behave the
            // same.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Repeats the getTimeString arithmetic, so both return the same format for the same instant.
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

    public String getDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void raiseError() {
        // Every call throws a RuntimeException whose cause is a checked Exception with the message
        // Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a boxed false; isActive and isEnabled do the same.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getDateLabel() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies the twenty integers 10 through 29 in int. Java wraps on overflow without
            // throwing, so the result is the low 32 bits of the product. factorialProduct,
            // productOfSequence and productRange return the same value.
            product = product * i;
        }
        return product;
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfSequence() {
        int product = 1;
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
        // Iterates i from 0 to 9 with an empty body and has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySymbol() {
        // Returns the single character ¥ as a String.
        return "¥";
    }
}
