/*
 * Reports the current time as text, either "yyyy-MM-dd HH:mm" in the JVM default time zone or a
 * UTC time of day "hh:mm:ss.mmm" worked out by integer arithmetic. Among its other members, some
 * return false, some run empty loops and one throws. The class holds no state, so calls are
 * independent.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimer {
    /**
     * Each call builds its own SimpleDateFormat from the default locale and time zone, so the hour
     * can differ from clockText's UTC hour; any exception returns "".
     */
    public String formatDateText() {
        try {
            long poll = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(poll);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws: the checked Exception is wrapped so it escapes as an unchecked
     * RuntimeException that carries the original as its cause.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Example: 3723045 ms gives "01:02:03.045", with hours wrapped at 24 (UTC hour of day).
     */
    public String clockText() {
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

    public String placeholderClock() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long rest = ts % 3600;
        long minutes = rest / 60;
        long seconds = ts % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public void spin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * This is the same arithmetic as clockText. For example, 3599999 ms gives seconds 3599, hours
     * 0, minutes 59, seconds 59 and fraction 999, so the result is "00:59:59.999".
     */
    public String clockString() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        // Locale.CHINA keeps the two-digit fields from following the default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = now % 1000;
        // Fractions under 100 get leading zeros by hand so the field stays three digits: 30
        // becomes ".030".
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    public Boolean isValid() {
        return false;
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String formatDate() {
        try {
            long poll = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(poll);
        } catch (Exception e) {
            return "";
        }
    }

    public String placeholderTime() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }
}
