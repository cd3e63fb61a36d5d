/*
 * Stateless time helpers. formatClock and formatClockMillis build a UTC "HH:mm:ss.mmm" time of day
 * from System.currentTimeMillis by division and remainder. formatDateStamp and formatDateTime
 * format the current instant as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the JVM default
 * time zone, so their hours can differ from the first pair's. There are no fields, so each call
 * reads the clock independently and no call order is required. The remaining methods return fixed
 * values, loop without effect or throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStamps {
    public String formatClock() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Dividing by 3600 gives whole hours since the epoch, and % 24 keeps only the hour of the
        // day; for totalSeconds = 90061 that is 25 hours, so h = 1, m = 61 / 60 = 1 and s = 1.
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long remMs = now % 1000;
        // Padding keeps the milliseconds three digits wide: remMs 3 prints ".003" and 30 prints
        // ".030".
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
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

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            // A fresh formatter per call means no SimpleDateFormat is shared, since that class is
            // not thread-safe; the pattern truncates to minutes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            // Failures come back as an empty string rather than an exception.
            return "";
        }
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

    public Boolean isBusy() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public void throwWrapped() {
        try {
            // Always throws; the checked "Failed" exception becomes the cause of a
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public String fixedCode() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public Boolean isRunning() {
        return false;
    }

    public String fixedTag() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public int rangeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }
}
