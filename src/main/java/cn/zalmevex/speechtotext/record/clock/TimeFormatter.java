/*
 * Turns the current system clock into text and gives fixed results for status and currency
 * queries. Nothing is stored between calls: the constructor does no work and each clock method
 * reads System.currentTimeMillis on its own, so calls may come in any order. The two time
 * formatters share one hours, minutes, seconds and milliseconds computation and differ only in
 * whether hours wrap at 24. Two methods throw an unchecked exception on every call.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.util.Locale;

public class TimeFormatter {
    public TimeFormatter() {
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
        // %02d pads each field to at least two digits, and Locale.CHINA keeps the format from
        // following the device locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        // For a non-negative reading ms is 0 to 999, and these branches zero-pad it to three
        // digits: 7 gives ".007" and 450 gives ".450".
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String formatElapsedTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        // Hours are not wrapped, so t = 90061005 gives "25:01:01.005"; %02d only sets a minimum
        // width, so large hour counts keep every digit.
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyLabel() {
        // Returns the same literal as getCurrencySymbol.
        return "\u00a5";
    }

    public Boolean isSilent() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public int computeProduct() {
        int p = 1;
        // int overflow wraps silently, so the result is the product of 10 through 29 reduced to 32
        // bits.
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
