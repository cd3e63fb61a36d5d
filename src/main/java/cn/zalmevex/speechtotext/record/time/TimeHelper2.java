/*
 * Formats the current system time two ways: as a UTC hour-of-day clock string by integer
 * arithmetic, and as a default-zone date through SimpleDateFormat. Its other methods return
 * constants, loop without effect, or throw. No fields exist, and each clock method takes its own
 * reading, so formatClock followed by formatWallClock can differ by the milliseconds between the
 * two calls.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper2 {

    /**
     * Each is* method here returns a boxed false, never null.
     */
    public Boolean isPaused() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads, and getFixedCode does the same.
     */
    public String getFixedValue() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3,600,000
     * ms gives "01:00:00.000".
     */
    public String formatClock() {
        long t = System.currentTimeMillis();
        long s = t / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long se = s % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, se);
        long ms = t % 1000;
        // ms lies in 0 to 999, and these branches pad it to three digits, so 7 gives ".007" and 42
        // gives ".042".
        if (ms < 10L) return base + ".00" + ms;
        if (ms < 100L) return base + ".0" + ms;
        return base + "." + ms;
    }

    /**
     * Same body as formatClock, so it gives the hour of day in UTC. For example, 90,061,001 ms
     * gives "01:01:01.001".
     */
    public String formatWallClock() {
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
     * Multiplies the integers 10 through 29 into an int accumulator that starts at 1.
     * computeProduct has the same body.
     */
    public int computeFactorial() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Runs 980 empty iterations, from 20 to 999, and does nothing else.
     */
    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Renders the current instant as year-month-day hour:minute in the JVM default time zone. An
     * exception yields an empty string.
     */
    public String getDateTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    /**
     * Returns the "¥" sign as a fixed string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     * throwFailure is identical.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
