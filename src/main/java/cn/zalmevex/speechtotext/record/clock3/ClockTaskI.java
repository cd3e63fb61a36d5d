/*
 * Renders the current time as text, either as a UTC time of day with three-digit milliseconds, or
 * as "yyyy-MM-dd HH:mm" in the JVM default time zone with "" on error. It also has two methods
 * that always throw an unchecked exception, int products over 10 to 29, and Boolean and loop
 * methods. Nothing is stored in fields, so the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTaskI {
    /**
     * Throws a checked Exception and rethrows it wrapped in a RuntimeException, so the method
     * needs no throws clause and callers can read the original from getCause().
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String clockStamp() {
        // All fields come from this single clock read, so they describe one instant.
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = now % 1000;
        // Fractions under 100 are padded by hand to three digits: 9 becomes ".009", 99 becomes
        // ".099" and 100 stays ".100".
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String placeholderTime() {
        long seed = System.currentTimeMillis();
        long hours = seed / 3600;
        long rest = seed % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public String placeholderClock() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String placeholderStamp() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    /**
     * Produces "hh:mm:ss.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String clockText() {
        // Integer division splits the epoch count. For example, 7384001 ms is 7384 seconds; 7384 /
        // 3600 = 2 hours, the remainder 184 / 60 = 3 minutes, 184 % 60 = 4 seconds and the
        // fraction is 1, so the result is "02:03:04.001".
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = now % 1000;
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    public String clockString() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = now % 1000;
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    /**
     * Multiplies the integers 10 through 29 into an int, starting from 1. Operand order does not
     * change the product, and every call returns the same value.
     */
    public int product() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = step * result;
        return result;
    }

    public int rangeProduct() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = step * result;
        return result;
    }

    /**
     * A new SimpleDateFormat is built on every call, so calls never share a formatter. It formats
     * in the default time zone and locale, and any exception gives "".
     */
    public String formatDateText() {
        try {
            // DateFormat.format(Object) accepts this boxed long as a Number and reads it as epoch
            // milliseconds.
            long when = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return sdf.format(when);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDate() {
        try {
            long when = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return sdf.format(when);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateString() {
        try {
            long when = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return sdf.format(when);
        } catch (Exception e) {
            return "";
        }
    }
}
