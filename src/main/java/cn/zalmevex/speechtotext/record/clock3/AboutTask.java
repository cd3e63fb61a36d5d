/*
 * Turns the current system clock into text in two forms: a minute-precision "yyyy-MM-dd HH:mm"
 * string in the JVM default time zone, and a UTC time of day with milliseconds. The class has no
 * fields, so each method that reads the clock calls System.currentTimeMillis itself, and calls can
 * come in any order. Alongside these it has methods that return the yen sign, Boolean queries that
 * each return false, and int products over the integers 10 to 29.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AboutTask {
    /**
     * A new SimpleDateFormat is built on each call, so no formatter is kept between calls; it uses
     * the default locale and time zone, and any exception is turned into an empty string.
     */
    public String formatDate() {
        try {
            long epoch = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(epoch);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Computes the time of day from epoch milliseconds by integer division alone, with no time
     * zone lookup. For example, millis 90061007 gives seconds 90061, hours 25 % 24 = 1, minutes 61
     * / 60 = 1, seconds 61 % 60 = 1 and fraction 7, so the result is "01:01:01.007".
     */
    public String clockText() {
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = millis % 1000;
        // The millisecond part, 0 to 999, is left-padded to three digits by hand: 5 becomes
        // ".005", 45 becomes ".045" and 123 stays ".123".
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    public String formatDateText() {
        try {
            long epoch = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(epoch);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateString() {
        try {
            long epoch = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(epoch);
        } catch (Exception e) {
            return "";
        }
    }

    public String placeholderTime() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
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

    public String placeholderStamp() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Multiplies each integer from 10 through 29 in int arithmetic; since it takes no input, every
     * call returns the same value.
     */
    public int product() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public String currencySymbol() {
        return "¥";
    }

    public int rangeProduct() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
