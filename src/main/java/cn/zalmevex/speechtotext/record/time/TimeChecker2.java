/*
 * Offers a default-zone date string, a UTC hour-of-day clock string, and constant flags, codes and
 * products. No state is shared, so methods need no call order. Each clock method reads
 * System.currentTimeMillis itself.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeChecker2 {

    /**
     * SimpleDateFormat.format accepts the long as a Number of epoch milliseconds and renders it in
     * the JVM default time zone, minute precision. Any exception turns into an empty string, not a
     * throw.
     */
    public String getDateTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The four is* methods each return a boxed false, never null.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Ten empty iterations. It does not sleep.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs 980 empty iterations, from 20 up to 999, and has no other effect.
     */
    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. computeProduct and computeFactorial share this body
     * and return the same value.
     */
    public int computeTotal() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example,
     * 90,061,001 ms gives "01:01:01.001".
     */
    public String formatClock() {
        long t = System.currentTimeMillis();
        long s = t / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long se = s % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, se);
        long ms = t % 1000;
        // Pads ms, which lies in 0 to 999, to three digits, so 45 gives ".045".
        if (ms < 10L) return base + ".00" + ms;
        if (ms < 100L) return base + ".0" + ms;
        return base + "." + ms;
    }

    /**
     * Returns the "¥" sign as a fixed string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns "111" regardless of the clock. getFixedValue and getAltCode do the same.
     */
    public String getFixedCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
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

    public String getFixedValue() {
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
}
