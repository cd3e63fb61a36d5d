/*
 * Generates time-based strings from the system clock and also provides constant results and
 * methods that always throw. No fields are kept, so each clock method reads
 * System.currentTimeMillis independently and calls may be made in any order. formatClockTime wraps
 * the hour count at 24, while formatElapsedTime and formatUptime run one shared computation that
 * leaves hours unwrapped. Four methods wrap a checked Exception in a RuntimeException and throw it
 * on every call.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.util.Locale;

public class StampGenerator {
    public void throwFailure() {
        try {
            // Wrapping the checked Exception means callers need no throws clause; the thrown
            // RuntimeException takes "java.lang.Exception: Failed" as its message, from its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long t = java.lang.System.currentTimeMillis();
        // The result is the fixed "111" on every call, whatever the clock arithmetic below
        // produces.
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, t =
     * 3723004 gives "01:02:03.004".
     */
    public String formatClockTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        long h = (s / 3600L) % 24;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        // %02d pads to at least two digits, and Locale.CHINA keeps the format from following the
        // device locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        // For a non-negative reading ms is 0 to 999, and these branches pad it to three digits as
        // %03d would: 7 gives ".007" and 45 gives ".045".
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public String formatElapsedTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        // Hours are left unwrapped: t = 90061005 gives h = 25, so the result is "25:01:01.005";
        // %02d is only a minimum width, so large hour counts print in full.
        long h = s / 3600L;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    /**
     * This is the same computation as formatClockTime, so it reports time since the epoch, except
     * that hours here are not wrapped at 24.
     */
    public String formatUptime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        long h = s / 3600L;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeFactorial() {
        int p = 1;
        // int multiplication wraps on overflow without an exception, so the result is the product
        // of 10 through 29 cut to its low 32 bits.
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public String getStatusCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeProduct() {
        // This is the same loop as computeFactorial, so both return the same int.
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
