/*
 * Formats the current instant in two ways. Four identical clock methods give a UTC time of day to
 * the millisecond by integer arithmetic, and formatDate gives a date and minute in the default
 * time zone through SimpleDateFormat. With no fields, every call is independent and reads the
 * clock on its own. Several product methods run the same int loop, and the remaining members
 * return constants, run loops with empty bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StopwatchHelper {
    public String getTimeCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    /**
     * Returns "HH:mm:ss.SSS" from epoch time, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        // Example: nowMillis 45296789 gives elapsedSeconds 45296 and hours 45296 / 3600 = 12;
        // minutes is (45296 % 3600) / 60 = 2096 / 60 = 34, and seconds is 45296 % 60 = 56.
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        // Pads milliseconds to three digits. In the example millis is 789, which skips both
        // checks, so the result is 12:34:56.789; 9 would give .009 and 99 would give .099.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    /**
     * Same body as formatClock, so it gives the same format; only the instant read differs.
     */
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

    /**
     * Every call throws a RuntimeException that wraps a checked Exception with the message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as throwFailure, so the two are interchangeable for callers.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int; the product exceeds the int range and wraps, and the result
     * matches computeProduct and computeRangeProduct.
     */
    public int computeProductAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Another copy of the clock arithmetic; all fields come from the one nowMillis read at the
     * top, so they cannot straddle a second boundary.
     */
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

    /**
     * DateFormat.format(Object) takes the boxed long as epoch milliseconds and formats it in the
     * JVM default time zone. Any exception yields an empty string.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getSegmentCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopMedium() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Identical to formatClock.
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

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
