/*
 * Formats the absolute current time, not a span from a start point, as a UTC time of day with
 * milliseconds. The class has no fields, so calls share no state. The other members return
 * constants, run loops with empty bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.util.Locale;

public class ElapsedTimer {
    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Output is "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockStamp() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        // Example: nowMillis 0 gives 0 for every field, and the epoch instant renders as 00:00:00.
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        // At a whole second millis is 0; it takes this branch and gives .000, so the fraction
        // stays three digits long.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String getCurrencyTag() {
        return "\u00A5";
    }

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int; the product overflows the int range, so the value returned
     * is the wrapped signed result, the same on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same body as formatClockStamp; each call reads the clock once.
     */
    public String formatClock() {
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

    /**
     * The checked Exception is wrapped immediately, so every call ends in a RuntimeException whose
     * cause carries Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencyUnit() {
        return "\u00A5";
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public String getCurrencySign() {
        return "\u00A5";
    }

    public Boolean isEnabled() {
        return false;
    }

    public void idleLoopMedium() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencyLabel() {
        return "\u00A5";
    }
}
