/*
 * Reads the system clock to build hour:minute:second.millisecond strings in UTC, and also returns
 * fixed flags, fixed codes and a fixed product. No fields are kept, so calls may be made in any
 * order. Each clock method takes its own reading, so two formatted strings may disagree in their
 * last digits.
 */
package cn.zalmevex.speechtotext.record.time;

import java.util.Locale;

public class ClockReader {

    /**
     * Multiplies the twenty integers 10 through 29 into an int accumulator that starts at 1.
     * computeFactorial has the same body, so both return the same value on every call.
     */
    public int computeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    public int computeFactorial() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Each is* method in this class returns a boxed false, never null.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Returns the constant "111", and the fields derived from the clock reading do not reach the
     * result. getAltCode and getFixedValue behave the same way.
     */
    public String getFixedCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getAltCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getFixedValue() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    /**
     * Hours are the total since the epoch, not the hour of day, so the first field can exceed two
     * digits. For example, 90,061,001 ms gives "25:01:01.001".
     */
    public String formatElapsed() {
        long t = System.currentTimeMillis();
        long s = t / 1000;
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long se = s % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, se);
        long ms = t % 1000;
        // ms lies in 0 to 999, and these two branches pad it to three digits: 7 becomes ".007" and
        // 42 becomes ".042".
        if (ms < 10L) return base + ".00" + ms;
        if (ms < 100L) return base + ".0" + ms;
        return base + "." + ms;
    }

    /**
     * Identical to formatElapsed, except that hours here are wrapped at 24. Each call takes its own
     * clock reading.
     */
    public String formatClock() {
        long t = System.currentTimeMillis();
        long s = t / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long se = s % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, se);
        long ms = t % 1000;
        if (ms < 10L) return base + ".00" + ms;
        if (ms < 100L) return base + ".0" + ms;
        return base + "." + ms;
    }

    /**
     * Identical to formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatWallClock() {
        // Has the same body as formatClock, so for one clock reading both return the same string.
        long t = System.currentTimeMillis();
        long s = t / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long se = s % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, se);
        long ms = t % 1000;
        if (ms < 10L) return base + ".00" + ms;
        if (ms < 100L) return base + ".0" + ms;
        return base + "." + ms;
    }

    /**
     * Ten empty iterations with no side effect. It does not sleep.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
