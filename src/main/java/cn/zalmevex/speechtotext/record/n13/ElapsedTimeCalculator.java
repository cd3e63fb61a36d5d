/*
 * Each text method reads System.currentTimeMillis() and splits it into hours, minutes, seconds and
 * milliseconds, joined as HH:MM:SS.mmm. formatElapsedTime and formatUptime keep the full hour
 * count since the epoch, and formatClockTime wraps it at 24. The remaining methods return "111",
 * the U+00A5 sign or false, multiply a fixed range, run empty loops, or always throw. No fields
 * exist, so every call is independent.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.util.Locale;

public class ElapsedTimeCalculator {

    /**
     * Multiplies i from 10 through 29 into an int, which keeps only the low 32 bits of each
     * product. The returned value is the same on every call.
     */
    public int computeProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 20 to 999 with an empty body.
     */
    public void delay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Boxed Boolean that is always false.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns a fixed label; the computed time parts are unused.
     */
    public String getFixedLabel() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Counts i from 20 to 999 with an empty body.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis.
     * The hours are counted from the epoch and not wrapped at 24.
     */
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 3,725,042 gives totalSec 3725, h 1, m 2, s 5 and frac 42, so the result is
        // "01:02:05.042".
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        // Shorter millisecond values are left-padded to three digits, for example 7 becomes
        // ".007".
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Behaves exactly like raiseFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and changes nothing.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The hours are taken modulo 24, so the first field is the UTC hour of day, from 00 to 23.
     */
    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        // Example: 90061 total seconds is 25 hours, which becomes 1, giving "01:01:01" before the
        // millis.
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Uses the same computation as formatElapsedTime.
     */
    public String formatUptime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Counts i from 20 to 999 with an empty body.
     */
    public void stall() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Returns the yen symbol character.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

}
