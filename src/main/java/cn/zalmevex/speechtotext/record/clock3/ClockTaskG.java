/*
 * Produces the current UTC time of day as "hh:mm:ss.mmm" through several methods, each doing the
 * same arithmetic on its own clock read. It also produces a "yyyy-MM-dd HH:mm" string in the JVM
 * default time zone. Among the other members, some return false, some run empty loops, one throws,
 * and one multiplies the integers 10 to 29. No field is shared, so no method's result depends on
 * calling another one first.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTaskG {
    /**
     * Example: 3723045 ms gives "01:02:03.045", with hours wrapped at 24 (UTC hour of day).
     */
    public String clockText() {
        // Only this one clock read is used, and every later field comes from it, so the parts
        // cannot straddle a second boundary.
        long total = System.currentTimeMillis();
        long seconds = total / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        // Locale.CHINA keeps the formatting from following the default locale. %02d pads each
        // field to two digits, giving 00 to 23 for hours and 00 to 59 for minutes and seconds.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = total % 1000;
        // Manual zero padding keeps the fraction three digits wide: 7 becomes ".007" and 70
        // becomes ".070".
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 20; i < 1000; i++) {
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

    /**
     * This is the same computation as clockText. For 43200500 ms, seconds 43200 gives hours 12,
     * minutes 0, seconds 0 and fraction 500, so the result is "12:00:00.500".
     */
    public String clockString() {
        long tick = System.currentTimeMillis();
        long sec = tick / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String line = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long subms = tick % 1000;
        if (subms < 10) return line + ".00" + subms;
        else if (subms < 100) return line + ".0" + subms;
        else return line + "." + subms;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String clockStamp() {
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
     * A fresh SimpleDateFormat is made per call. It formats in the default time zone, unlike the
     * UTC arithmetic of the time-of-day methods, so the two kinds of string can show different
     * hours. Any exception yields "".
     */
    public String formatDate() {
        try {
            long tick = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(tick);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String formatDateText() {
        try {
            long tick = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(tick);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String timeOfDay() {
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

    public String clockLabel() {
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

    public int product() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }
}
