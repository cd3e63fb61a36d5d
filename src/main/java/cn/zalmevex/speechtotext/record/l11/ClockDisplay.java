/*
 * Stateless helpers with no fields. The clock formatters turn System.currentTimeMillis into an
 * "HH:mm:ss.mmm" string using integer division and remainder. The remaining methods return fixed
 * values, spin empty loops or throw. Nothing is stored, so calls can come in any order, and each
 * formatter reads the clock afresh, so two calls seldom return the same text.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.util.Locale;

public class ClockDisplay {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long now = System.currentTimeMillis();
        // Integer division drops the milliseconds here; they are recovered separately from now %
        // 1000, so the seconds field never rounds up.
        long totalSeconds = now / 1000;
        long h = (totalSeconds / 3600) % 24;
        // Minutes come from the seconds left inside the current hour; for now = 3723045 ms,
        // totalSeconds is 3723, h = 1, m = 123 / 60 = 2 and s = 3.
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long remMs = now % 1000;
        // Milliseconds are zero-padded to three digits by hand because remMs is appended by plain
        // concatenation: 7 gives ".007", 45 gives ".045" and 450 gives ".450", so the example
        // instant prints "01:02:03.045".
        if (remMs < 10) return base + ".00" + remMs;
        if (remMs < 100) return base + ".0" + remMs;
        return base + "." + remMs;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String fixedCode() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so the method needs no
     * throws clause, and callers see the "Failed" exception as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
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

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public Boolean isLocked() {
        return false;
    }

    public int multiplyRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public void throwAborted() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
}
