/*
 * Produces UTC hour-of-day clock strings from the system time, along with fixed flags, a fixed
 * code, a fixed product and currency text. Nothing is stored between calls. Each clock method
 * reads the time on its own, so repeated calls give different milliseconds.
 */
package cn.zalmevex.speechtotext.record.time;

import java.util.Locale;

public class TimeSpinner {

    /**
     * Ten empty iterations and no other effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs 980 empty iterations, from 20 to 999, without sleeping.
     */
    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Each is* method returns a boxed false, never null.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * getCurrencySymbol, getCurrencyCode, getCurrencyName and getCurrencyLabel all return the same
     * "¥" string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies the twenty integers 10 through 29 into an int that starts at 1.
     */
    public int computeFactorial() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Returns "111", and the clock reading does not affect the result.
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

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * zero-padded to three digits, for example 9 gives ".009".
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
     * Same body as formatClock. For example, 3,661,045 ms gives "01:01:01.045".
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

    public String getCurrencyCode() {
        return "¥";
    }

    public String getCurrencyName() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
