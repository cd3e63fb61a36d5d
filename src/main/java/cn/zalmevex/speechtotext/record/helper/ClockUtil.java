/*
 * Stateless helpers that format the current epoch time as an HH:MM:SS.mmm string in UTC, plus
 * status checks that return false, getters that return the fixed string "111", empty counting
 * loops, int range products and a method that always throws. The formatters formatClock,
 * formatTime, formatNow, formatStamp and formatClockNow share one body, so they give the same
 * format and differ only in the instant each one reads. There are no fields, so no state passes
 * from one call to the next and call order does not matter.
 */
package cn.zalmevex.speechtotext.record.helper;

import java.util.Locale;

public class ClockUtil {

    /**
     * Returns a boxed false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String formatClock() {
        // The clock is read once, so every field describes one instant. For example, currentMs =
        // 90061007 gives totalSeconds 90061, hours 1, minutes 1, seconds 1 and ms 7, which yields
        // "01:01:01.007".
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Minutes and seconds stay in 0..59, so they are always two digits.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        // Pads milliseconds to three digits: 5 becomes ".005", 58 becomes ".058" and 999 stays
        // ".999".
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Never returns: the checked Exception thrown inside the try is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the same body as formatClock: UTC hour of day, then minutes, seconds and three-digit
     * milliseconds.
     */
    public String formatTime() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Produces the same output format as formatClock; two calls a few milliseconds apart differ
     * only in their trailing fields.
     */
    public String formatNow() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Uses the same wrapped-at-24 UTC formatting as formatClock.
     */
    public String formatStamp() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Uses the same wrapped-at-24 UTC formatting as formatClock, so its output is not local time.
     */
    public String formatClockNow() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Returns the constant "111" regardless of the time read above.
     */
    public String getDefaultCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    /**
     * Returns the same constant "111" as getDefaultCode.
     */
    public String getFallbackCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    /**
     * Runs 980 empty iterations (i from 20 to 999) and then returns; it does not sleep.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies the integers 10 through 29 as ints. The true product is far beyond the int range,
     * so the value returned is its low 32 bits, which is identical on each call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations and returns.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same empty 980-iteration loop as waitIdle.
     */
    public void pause() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Gives the same product of 10 through 29 as computeProduct, with the same 32-bit wrap.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
