/*
 * Stateless helpers whose clock work renders the current UTC time of day as "HH:mm:ss.mmm" from
 * System.currentTimeMillis. The other methods return a constant, loop without effect or throw.
 * With no fields there is no shared state and no required call order.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.util.Locale;

public class TimeFormatHelper {
    public String currencySymbol() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long now = System.currentTimeMillis();
        // Whole seconds since the epoch; the sub-second part is taken later from now % 1000, so
        // both parts come from the same clock reading.
        long totalSeconds = now / 1000;
        long h = (totalSeconds / 3600) % 24;
        // For now = 86399999 ms: totalSeconds is 86399, h = 23, m = 3599 / 60 = 59, s = 59 and
        // remMs = 999, giving "23:59:59.999"; one millisecond later h wraps to 0.
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long remMs = now % 1000;
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    public Boolean isPaused() {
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

    public void throwWrapped() {
        try {
            // Always throws; callers get a RuntimeException carrying the checked "Failed"
            // exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String currencyDisplay() {
        return "¥";
    }

    public Boolean isMuted() {
        return false;
    }

    public void idleTail() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }
}
