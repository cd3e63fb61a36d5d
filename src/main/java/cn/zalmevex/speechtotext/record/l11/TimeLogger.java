/*
 * Stateless helpers that produce the current time in two shapes. One is a minute-resolution
 * "yyyy-MM-dd HH:mm" date in the JVM default zone via SimpleDateFormat. The other is an
 * "HH:mm:ss.mmm" UTC time of day built by arithmetic on epoch milliseconds. The remaining methods
 * return fixed values, loop without effect or throw. Nothing is stored between calls, so order
 * does not matter and each result reflects the moment of its own call.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLogger {
    public Boolean isPaused() {
        return false;
    }

    public String fixedCode() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    public void throwWrapped() {
        // Always throws a RuntimeException wrapping the checked "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isStopped() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and passed to DateFormat.format(Object), which takes a Number as
            // epoch milliseconds; the pattern drops the seconds.
            return sdf.format(stamp);
        } catch (Exception e) {
            // Any exception while formatting is turned into an empty string.
            return "";
        }
    }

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
        // For remMs = 8 this appends ".008" and for 80 ".080"; values of 100 and up already have
        // three digits.
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String currencyDisplay() {
        return "¥";
    }

    public Boolean isBusy() {
        return false;
    }

    public void idleWait() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public void idleSpin() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
