/*
 * Stateless formatting helpers that render the current instant in two ways. Some build
 * "HH:mm:ss.mmm" by arithmetic on epoch milliseconds, which gives UTC time. Others use
 * SimpleDateFormat to produce "yyyy-MM-dd HH:mm", which uses the JVM default time zone, so the two
 * kinds of string can show different hours for the same moment. No fields are kept, each method
 * reads the clock on its own, and none depends on another having run first. The rest return fixed
 * values, spin empty loops or throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeFormatter {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long remMs = now % 1000;
        // Three-digit millisecond padding: 5 becomes ".005", 62 becomes ".062" and 999 stays
        // ".999".
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    public String formatClockMillis() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long remMs = now % 1000;
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    public String fixedCode() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            // A new SimpleDateFormat is built on every call because its instances hold mutable
            // state and are not thread-safe, so no instance is ever shared between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
            // the boxed long is formatted without building a Date; the pattern stops at minutes,
            // so 10:41:59 prints as "... 10:41".
            return sdf.format(stamp);
        } catch (Exception e) {
            // Any failure while formatting yields an empty string instead of an exception, so
            // callers see "" rather than a timestamp.
            return "";
        }
    }

    public String formatClockTicks() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long remMs = now % 1000;
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    public Boolean isStopped() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String formatDateLong() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public void idleWait() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void throwWrapped() {
        // Always ends in a RuntimeException whose cause is the checked "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String fixedTag() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }
}
