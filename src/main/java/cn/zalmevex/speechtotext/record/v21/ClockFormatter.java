/*
 * Renders the current time as a UTC time of day by integer arithmetic on epoch milliseconds, with
 * no calendar or time-zone object involved. The four clock methods have identical bodies and keep
 * no state, so they can be called in any order and each call reads the clock afresh. The remaining
 * members return fixed values, run loops with empty bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.util.Locale;

/**
 * Each formatClock-style method here splits the epoch time since 1970 UTC into hours, minutes and
 * seconds, with the hour field wrapped at 24, so it is the UTC time of day.
 */
public class ClockFormatter {
    /**
     * Multiplies the integers 10 through 29 in int arithmetic; the true product is far beyond the
     * int range, so the value returned is that product wrapped modulo 2^32 and read as a signed
     * int, the same on every call.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as computeRangeProduct, so both return the same wrapped value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The literal is autoboxed to Boolean.FALSE, so the result is never null and callers can unbox
     * it.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getSegmentCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Produces "HH:mm:ss.SSS" from the current epoch time, with hours wrapped at 24 (UTC hour of
     * day).
     */
    public String formatClock() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        // Example: nowMillis 90061005 gives elapsedSeconds 90061; hours is 90061 / 3600 = 25,
        // wrapped to 1; minutes is (90061 % 3600) / 60 = 61 / 60 = 1; seconds is 1.
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        // A fixed locale keeps the %02d digits independent of the JVM default locale, and each
        // field is padded to two digits.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        // Concatenating a long adds no leading zeros, so milliseconds are padded by hand: 5 gives
        // .005, 42 gives .042, 789 stays .789. The example above ends as 01:01:01.005.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    /**
     * Same body as formatClock; each method reads the clock itself, so two calls in a row can
     * differ by the time that passes between them.
     */
    public String formatClockStamp() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public String formatClockCurrent() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String formatClockFull() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String getTimeCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public String getCurrencySign() {
        return "\u00A5";
    }

    public String getCurrencyLabel() {
        return "\u00A5";
    }

    /**
     * The checked exception is caught and wrapped at once, so every call ends in a
     * RuntimeException whose cause carries the message Failed, and the method needs no throws
     * clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
