/*
 * Each clock method reads the current epoch milliseconds and returns them as HH:MM:SS.mmm, either
 * with the full hour count (formatElapsedTime) or wrapped at 24 (formatClockTime). Four identical
 * product methods multiply the ints from 10 to 29. The other members return the U+00A5 sign or
 * false, run empty loops, or always throw. Nothing is stored, so the calls share no state.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.util.Locale;

public class ProductTimer {

    /**
     * Returns the yen symbol character.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Runs ten empty iterations.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Counts i from 20 to 999 with an empty body.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Boxed Boolean that is always false. isPaused, isRunning, isEnabled and isActive return the
     * same.
     */
    public Boolean isStopped() {
        return false;
    }

    /**
     * Multiplies i from 10 through 29. The int result keeps only the low 32 bits, so the same
     * value comes back every call.
     */
    public int computeSequenceProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        // Modulo 24 keeps the hour in 00 to 23. For example, 90061 total seconds is 25 hours,
        // which prints as "01".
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
     * Multiplies the same 10 to 29 range as computeSequenceProduct.
     */
    public int computeFactorial() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Multiplies the same 10 to 29 range as computeSequenceProduct.
     */
    public int computeRangeProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Multiplies the same 10 to 29 range as computeSequenceProduct.
     */
    public int computeProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Counts i from 20 to 999 with an empty body.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

}
